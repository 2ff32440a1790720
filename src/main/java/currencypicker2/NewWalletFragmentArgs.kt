/*
 * Navigation arguments holding a source string and a request id, read back from a bundle with
 * strict presence checks.
 */
package currencypicker2

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewWalletFragmentArgs(
    val source: String,
    val requestId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewWalletFragmentArgs {
            // Sets the class loader before any values are read from the bundle.
            bundle.classLoader = NewWalletFragmentArgs::class.java.classLoader
            // Checks run in this order: a missing source, a null source, then a missing requestId.
            // Each failure throws IllegalArgumentException naming the argument.
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else {
                val source = bundle.getString("source")
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("requestId")) {
                    throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
                } else {
                    // The key was already checked to be present, so a stored 0 is returned as 0
                    // rather than being treated as missing.
                    val requestId = bundle.getInt("requestId")
                    return NewWalletFragmentArgs(source, requestId)
                }
            }
        }
    }
}
