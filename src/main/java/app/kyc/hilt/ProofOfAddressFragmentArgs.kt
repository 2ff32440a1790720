/*
 * Navigation arguments holding one optional flag, editMode.
 */
package app.kyc.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ProofOfAddressFragmentArgs(public val editMode: Boolean = false) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProofOfAddressFragmentArgs {
            // A missing key falls back to false, as the constructor default does. Only
            // hasBundleKey decides presence, so a stored value counts only when it reports the
            // key.
            var editMode = if (app.balance.BundleUtils.hasBundleKey(ProofOfAddressFragmentArgs::class.java, bundle, "editMode")) {
                bundle.getBoolean("editMode")
            } else {
                false
            }

            return ProofOfAddressFragmentArgs(editMode)
        }
    }

}
