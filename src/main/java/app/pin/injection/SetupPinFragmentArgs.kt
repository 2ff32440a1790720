/*
 * Navigation arguments for the PIN setup screen. fromBundle falls back to the constructor's
 * defaults for every absent key.
 */
package app.pin.injection

import android.os.Bundle
import app.balance.BundleUtils
import androidx.navigation.NavArgs
import com.xgo.wallet.R

data class SetupPinFragmentArgs(
    val canBack: Boolean = false,
    val title: Int = R.string.setup_pin,
    val compactMode: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupPinFragmentArgs {
            // Absent keys yield canBack false, title R.string.setup_pin and compactMode false.
            // canBack's presence goes through BundleUtils.hasBundleKey, while the other two use
            // Bundle.containsKey.
            return SetupPinFragmentArgs(
                if (BundleUtils.hasBundleKey(SetupPinFragmentArgs::class.java, bundle, "canBack")) bundle.getBoolean("canBack") else false,
                if (bundle.containsKey("title")) bundle.getInt("title") else R.string.setup_pin,
                if (bundle.containsKey("compactMode")) bundle.getBoolean("compactMode") else false
            )
        }
    }
}
