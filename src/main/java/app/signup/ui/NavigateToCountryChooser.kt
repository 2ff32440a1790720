/*
 * Function object that, when invoked, opens the country chooser from the sign-up screen through
 * the fragment's navigation controller. It passes a fixed request id, with phone codes hidden and
 * the secured flag set.
 */
package app.signup.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.registration.signup.SignUpFragment
import com.xgo.wallet.R

class NavigateToCountryChooser(
    private val fragment: SignUpFragment
) : () -> Unit {
    override fun invoke() {
        val controller = fragment.findNavController()
        val arguments = Bundle().apply {
            putInt("requestId", 7777)
            putBoolean("showPhoneCodes", false)
            putBoolean("isSecured", true)
        }
        controller.navigate(
            R.id.action_signUpFragment_to_countryChooserFragment,
            arguments,
            null,
            null
        )
    }
}
