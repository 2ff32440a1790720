/*
 * Holds the news screen's navigation arguments, read from a Bundle; isMainFlow defaults to false.
 */
package news

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils

data class NewsFragmentArgs(
    val isMainFlow: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsFragmentArgs {
            // The key check keeps a missing entry at false explicitly instead of relying on
            // getBoolean's own default.
            return NewsFragmentArgs(
                if (BundleUtils.hasBundleKey(NewsFragmentArgs::class.java, bundle, "isMainFlow")) bundle.getBoolean(
                    "isMainFlow",
                ) else false,
            )
        }
    }
}
