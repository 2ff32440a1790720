/*
 * Holds the two boolean navigation arguments of this screen and rebuilds them from a Bundle, using
 * false for any key that is absent.
 */
package app.renbenia

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils

data class RenbeNiaFragmentArgs(
    val fullScreen: Boolean = false,
    val afterRegistration: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenbeNiaFragmentArgs {
            val __fullScreen: Boolean
            // fullScreen presence is checked through BundleUtils, while afterRegistration uses
            // Bundle.containsKey directly. Either way a missing key gives false rather than an
            // error.
            if (BundleUtils.hasBundleKey(RenbeNiaFragmentArgs::class.java, bundle, "fullScreen")) {
                __fullScreen = bundle.getBoolean("fullScreen")
            } else {
                __fullScreen = false
            }
            val __afterRegistration: Boolean
            if (bundle.containsKey("afterRegistration")) {
                __afterRegistration = bundle.getBoolean("afterRegistration")
            } else {
                __afterRegistration = false
            }
            return RenbeNiaFragmentArgs(__fullScreen, __afterRegistration)
        }
    }
}
