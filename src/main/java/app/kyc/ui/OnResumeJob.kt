/*
 * Sets the view model's button state to ENABLED each time it is run.
 */
package app.kyc.ui

import com.mivetix.wallet.screens.kyc.verification.VerificationViewModel

class OnResumeJob(
    private val model: VerificationViewModel,
) {

    suspend fun run() {
        model.buttonState.value = VerificationViewModel.ButtonState.ENABLED
    }
}
