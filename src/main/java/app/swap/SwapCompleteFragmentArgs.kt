/*
 * Builds swap-complete screen arguments from a navigation Bundle. fromBundle requires all five
 * keys. The codes and amounts must also be non-null, while rate may hold null. A missing key, or a
 * null in a required field, throws IllegalArgumentException before any object is built.
 */
package app.swap

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils

data class SwapCompleteFragmentArgs(
    val sourceCode: String,
    val targetCode: String,
    val sourceAmount: String,
    val targetAmount: String,
    val rate: String?
) : NavArgs {

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SwapCompleteFragmentArgs {
            // Only this key's presence is checked through BundleUtils.hasBundleKey; the other four
            // use Bundle.containsKey.
            val sourceCode: String?
            if (BundleUtils.hasBundleKey(SwapCompleteFragmentArgs::class.java, bundle, "sourceCode")) {
                sourceCode = bundle.getString("sourceCode")
                // A key that is present but mapped to null fails here. For example, sourceCode put
                // as null throws even though the key exists.
                requireNotNull(sourceCode) {
                    "Argument \"sourceCode\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceCode\" is missing and does not have an android:defaultValue")
            }
            val targetCode: String?
            if (bundle.containsKey("targetCode")) {
                targetCode = bundle.getString("targetCode")
                requireNotNull(targetCode) {
                    "Argument \"targetCode\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetCode\" is missing and does not have an android:defaultValue")
            }
            val sourceAmount: String?
            if (bundle.containsKey("sourceAmount")) {
                sourceAmount = bundle.getString("sourceAmount")
                requireNotNull(sourceAmount) {
                    "Argument \"sourceAmount\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceAmount\" is missing and does not have an android:defaultValue")
            }
            val targetAmount: String?
            if (bundle.containsKey("targetAmount")) {
                targetAmount = bundle.getString("targetAmount")
                requireNotNull(targetAmount) {
                    "Argument \"targetAmount\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetAmount\" is missing and does not have an android:defaultValue")
            }
            // The rate key must be present, but its value may be null. A bundle with rate set to
            // null gives rate = null, while a bundle with no rate key at all throws below.
            val rate: String?
            if (bundle.containsKey("rate")) {
                rate = bundle.getString("rate")
            } else {
                throw IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in declared field order: source and target codes, their amounts,
            // then rate.
            return SwapCompleteFragmentArgs(sourceCode, targetCode, sourceAmount, targetAmount, rate)
        }
    }
}
