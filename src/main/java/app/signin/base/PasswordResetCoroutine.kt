/*
 * Requests a password reset for the entered email through the auth API, then fires the navigation
 * event; with no email, nothing happens.
 */
package app.signin.base

import api.dto2.PasswordResetRequestBody
import com.mivetix.wallet.screens.registration.singin.SignInViewModel

class PasswordResetCoroutine(
    private val viewModel: SignInViewModel
) {
    suspend operator fun invoke() {
        viewModel.email.value?.let {
            viewModel.authRepository.api.requestPasswordReset(PasswordResetRequestBody(it))
            viewModel.navigationEvent.value = Unit
        }
    }
}
