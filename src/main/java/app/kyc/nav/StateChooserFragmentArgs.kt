/*
 * Rebuilds the state chooser's navigation argument from a Bundle, where requestId has no default
 * and must be present.
 */
package app.kyc.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils

data class StateChooserFragmentArgs(
    val requestId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StateChooserFragmentArgs {
            val __requestId : Int
            if (BundleUtils.hasBundleKey(StateChooserFragmentArgs::class.java, bundle, "requestId")) {
                __requestId = bundle.getInt("requestId")
            } else {
                // The method throws rather than falling back to a value, because getInt would
                // return 0 for a missing key and 0 is itself a valid Int.
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return StateChooserFragmentArgs(__requestId)
        }
    }
}
