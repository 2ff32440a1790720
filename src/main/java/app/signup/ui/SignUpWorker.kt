/*
 * Runs the sign-up request from the view model's form state. It returns early unless the form is
 * valid, then records an analytics event noting whether a referral code was given. It then sends
 * the email, password, referral code and country code to the repository, with a null email or
 * password sent as an empty string.
 */
package app.signup.ui

import app.extensions.isNotNullOrBlank
import com.mivetix.wallet.screens.registration.signup.SignUpViewModel
import java.io.EOFException

class SignUpWorker(private val viewModel: SignUpViewModel) {
    suspend fun signUp() {
        if (viewModel.isFormValid.value != true) return
        viewModel.analytics.track(
            "wl_create_account",
            mapOf("referral_code" to viewModel.referralCode.value.isNotNullOrBlank())
        )
        try {
            with(viewModel) {
                settings.setShowOnboarding(true)
                val emailValue = email.value
                val passwordValue = password.value
                val referralCodeValue = referralCode.value
                val countryValue = country.value?.code
                repository.signup(email = emailValue.orEmpty(), password = passwordValue.orEmpty(), refId = referralCodeValue, country = countryValue)
            }
        } catch (throwable: Throwable) {
            // An EOFException is treated as a signal to post a navigation event, and any other
            // throwable propagates to the caller.
            if (throwable is EOFException) viewModel.navigationEvent.postValue(Unit)
            else throw throwable
        }
    }
}
