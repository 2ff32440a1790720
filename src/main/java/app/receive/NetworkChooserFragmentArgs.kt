/*
 * Reads the required navigation argument code from a Bundle into a typed args object.
 */
package app.receive

import android.os.Bundle
import androidx.navigation.NavArgs

data class NetworkChooserFragmentArgs(
        val code: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NetworkChooserFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = NetworkChooserFragmentArgs::class.java.classLoader
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                // A present key with a null value and a missing key both throw
                // IllegalArgumentException naming the argument.
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return NetworkChooserFragmentArgs(
                    code = __code
            )
        }
    }
}
