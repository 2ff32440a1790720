/*
 * Rebuilds the address screen's navigation argument from a Bundle, so a screen opened without
 * arguments starts with edit mode off.
 */
package app.kyc.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils

data class AddressFragmentArgs(
    val editMode: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            val __editMode : Boolean
            // An absent editMode key takes the declared default of false; only a present key is
            // read from the Bundle.
            if (!BundleUtils.hasBundleKey(AddressFragmentArgs::class.java, bundle, "editMode")) {
                __editMode = false
            } else {
                __editMode = bundle.getBoolean("editMode")
            }
            return AddressFragmentArgs(__editMode)
        }
    }
}
