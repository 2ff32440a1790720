/*
 * Starts removing the OTP with this id. With GA in the cached profile it only emits timeoutEvent;
 * otherwise a separate coroutine sends the request.
 */
package app.setup2fa

import androidx.lifecycle.viewModelScope
import com.mivetix.lilac.model.OtpVerification
import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel
import kotlinx.coroutines.launch

class Setup2FATryDelete2FACoroutine(
    val viewModel: Setup2FAViewModel,
    val id: Long
) {

  suspend operator fun invoke() {
    if (viewModel.secretProvider.userProfile.value?.supported2FA?.contains("GA") == true) {
      viewModel.timeoutEvent.value = id
    } else {
      var otpItem = viewModel.otpList.value?.let {
        it.firstOrNull { otpItem ->
          otpItem.info.id == id
        }
      }
      // Not awaited, so invoke returns at once; errors reach the view model's exceptionHandler.
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
        viewModel.authManager.sendOtp(id, null, null)
        otpItem?.inProgress = false
        // Cleared on success so the completion handler only resets the item after a failure
        otpItem = null
        viewModel.otpVerification.value = OtpVerification(isCreate = false)
      }.invokeOnCompletion {
        // Reached after failure or cancellation: the matching item leaves progress and its id is
        // posted to refreshEvent.
        otpItem?.let {
          it.inProgress = false
          viewModel.refreshEvent.value = it.info.id
        }
      }
    }
  }
}
