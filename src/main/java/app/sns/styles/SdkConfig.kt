package app.sns.styles

import java.util.Locale

/**
 * What the host app set up the verification session with: the flow to run, the language of the
 * screens, and an optional listener told about every error the SDK's use cases meet.
 */
data class SdkConfig(
    val flowName: String,
    val locale: Locale = Locale.getDefault(),
    val errorListener: ErrorListener? = null,
    /** The contacts the support sheet lists. */
    val supportItems: List<app.model.SupportItem>? = null,
) {
    fun interface ErrorListener {
        fun onError(e: Exception)
    }
}
