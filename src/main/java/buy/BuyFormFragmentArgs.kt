package buy

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the provider checkout form: the checkout page URL and, for providers that send a
 * page instead, its HTML. Either may be missing.
 */
data class BuyFormFragmentArgs(
    val url: String? = null,
    val html: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", url)
        result.putString("html", html)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyFormFragmentArgs {
            bundle.classLoader = BuyFormFragmentArgs::class.java.classLoader
            return BuyFormFragmentArgs(bundle.getString("url"), bundle.getString("html"))
        }
    }
}
