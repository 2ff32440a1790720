/*
 * Finishes an OTP verification. Without a token it does nothing; a create request confirms the
 * OTP, and any other request removes it. The status flag turns true only if that call returns.
 */
package app.setup2fa

import com.mivetix.lilac.model.OtpVerification
import com.mivetix.wallet.screens.setup2fa.Email2FAVerificationViewModel

class Email2FAVerificationConfirmCoroutine(
    val verification: OtpVerification,
    val viewModel: Email2FAVerificationViewModel
) {

  suspend operator fun invoke() {
    val token = verification.token ?: return
    if (verification.isCreate) {
      viewModel.verifier.otpRepository.confirmOtp(token)
    } else {
      viewModel.verifier.otpRepository.removeOtp(token)
    }
    viewModel.verificationStatus.value = true
  }
}
