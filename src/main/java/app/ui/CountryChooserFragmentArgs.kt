/*
 * Holds the country chooser's navigation arguments and rebuilds them from a Bundle. requestId must
 * be present there, and showPhoneCodes falls back to false.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CountryChooserFragmentArgs(
    val requestId: Int = 3333,
    val showPhoneCodes: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryChooserFragmentArgs {
            val requestId: Int
            bundle.setClassLoader(CountryChooserFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("requestId")) {
                requestId = bundle.getInt("requestId")
            } else {
                // The constructor default of 3333 is not used here, so a bundle without requestId
                // throws instead of falling back.
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return CountryChooserFragmentArgs(
                requestId,
                if (bundle.containsKey("showPhoneCodes")) bundle.getBoolean("showPhoneCodes") else false
            )
        }
    }
}
