/*
 * Holds the navigation arguments that carry the start destination id. fromBundle requires the
 * startDestination key and throws IllegalArgumentException when it is absent, because no default
 * exists.
 */
package app.fragments.staking

import android.os.Bundle
import app.balance.BundleUtils
import androidx.navigation.NavArgs

data class StakingActivityArgs(val startDestination: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StakingActivityArgs {
            // The key is checked first because getInt returns 0 for a missing key, which looks the
            // same as a real 0.
            val hasStartDestination = BundleUtils.hasBundleKey(StakingActivityArgs::class.java, bundle, "startDestination")
            val startDestination = if (hasStartDestination) {
                bundle.getInt("startDestination")
            } else {
                throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            return StakingActivityArgs(startDestination)
        }
    }
}
