package app.verification2

import android.content.Context
import app.vision.ActivityUtils

/**
 * An identity document type (e.g. "PASSPORT", "ID_CARD") as the verification names it, with its
 * display texts: the screen texts "sns_iddoc_type_<type>" / "sns_iddoc_title_<type>" when the
 * app has them, else the type itself.
 */
data class DocumentIdentifier(val type: String) {

    companion object {
        /** The name of document type [type] as shown in lists. */
        @JvmStatic
        fun getDisplayName(type: String, context: Context): String =
            ActivityUtils.resolveString(context, "sns_iddoc_type_$type").ifEmpty { type }

        /** The title of a screen about document type [type]. */
        @JvmStatic
        fun getTitle(type: String, context: Context): String =
            ActivityUtils.resolveString(context, "sns_iddoc_title_$type", "sns_iddoc_type_$type").ifEmpty { type }
    }
}
