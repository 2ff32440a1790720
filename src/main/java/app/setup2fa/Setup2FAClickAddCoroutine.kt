/*
 * Handles the add action. If the user profile already lists GA, it signals success and ends
 * loading; otherwise it starts setup with the code.
 */
package app.setup2fa

import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel

class Setup2FAClickAddCoroutine(
    val viewModel: Setup2FAViewModel,
    val code: String
) {

  suspend operator fun invoke() {
    viewModel.isLoading.value = true
    if (viewModel.secretProvider.me().supported2FA?.contains("GA") == true) {
      viewModel.enableSuccessEvent.value = Unit
      viewModel.isLoading.value = false
    } else {
      viewModel.setupTwoFactor(code, null, null)
    }
  }
}
