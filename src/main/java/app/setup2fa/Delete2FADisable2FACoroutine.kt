/*
 * Turns on the view model's loading flag, sends id, otp and secret to the repository, then records
 * id as pending.
 */
package app.setup2fa

import com.mivetix.wallet.screens.setup2fa.Delete2FAViewModel

class Delete2FADisable2FACoroutine(
    val viewModel: Delete2FAViewModel,
    val id: Long,
    val otp: String?,
    val secret: String?
) {

  suspend operator fun invoke() {
    viewModel.isLoading.value = true
    viewModel.repository.sendOtp(id, otp, secret)
    viewModel.pendingId.value = id
  }
}
