/*
 * Rebuilds the required, non-null coin name argument from a navigation Bundle, throwing
 * IllegalArgumentException if the key is absent or its value is null.
 */
package news

import android.os.Bundle
import app.balance.BundleUtils
import androidx.navigation.NavArgs

data class NewsCoinFragmentArgs(val fullName : String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsCoinFragmentArgs {
            if (!BundleUtils.hasBundleKey(NewsCoinFragmentArgs::class.java, bundle, "fullName")) {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            val fullName: String? = bundle.getString("fullName")
            // A present key that holds null or a non-string value reaches this check too.
            if (fullName == null) {
                throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
            }
            return NewsCoinFragmentArgs(fullName)
        }
    }
}
