/*
 * Applies each button-state emission to the view: the verify button is enabled only for ENABLED,
 * and the progress indicator shows only for PROGRESS; any other state disables the button and
 * hides the indicator.
 */
package app.kyc.ui

import android.view.View
import com.mivetix.wallet.screens.kyc.verification.VerificationFragment
import com.mivetix.wallet.screens.kyc.verification.VerificationViewModel

class VerifyButtonSubscription(
    private val fragment: VerificationFragment,
) {

    suspend fun run() {
        fragment.viewModel.buttonStateFlow.collect { state ->
            fragment.binding.verifyButton.isEnabled = state == VerificationViewModel.ButtonState.ENABLED
            fragment.binding.progress.visibility = if (state == VerificationViewModel.ButtonState.PROGRESS) View.VISIBLE else View.GONE
        }
    }
}
