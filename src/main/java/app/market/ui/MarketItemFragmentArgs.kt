/*
 * Holds the navigation arguments for the market item screen and rebuilds them from a Bundle.
 * fromBundle requires all three keys and checks them in the order code, position, name, so the
 * first missing one is the one reported. A missing key, or a null code or name, throws
 * IllegalArgumentException.
 */
package app.market.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils

data class MarketItemFragmentArgs(
    val code: String,
    val position: Int,
    val name: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketItemFragmentArgs {
            // The code key is checked through BundleUtils.hasBundleKey with this class, while
            // position and name use plain containsKey.
            val code: String? = if (BundleUtils.hasBundleKey(MarketItemFragmentArgs::class.java, bundle, CODE)) {
                bundle.getString(CODE)
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }

            if (code == null) {
                throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            } else {
                // Position has no null case: a key that is present but holds another type reads as
                // 0 through getInt.
                val position: Int = if (bundle.containsKey(POSITION)) {
                    bundle.getInt(POSITION)
                } else {
                    throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
                }

                val name: String? = if (bundle.containsKey(NAME)) {
                    bundle.getString(NAME)
                } else {
                    throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
                }

                if (name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                } else {
                    return MarketItemFragmentArgs(code, position, name)
                }
            }
        }

        private const val CODE = "code"

        private const val POSITION = "position"

        private const val NAME = "name"
    }
}
