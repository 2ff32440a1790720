/*
 * Chooses which verification flow to emit to from the account state and KYC status, and sometimes
 * turns the feature flag off first.
 */
package app.callbacks

import app.kyc.model.KycLevel
import app.observers2.IntHashing
import com.mivetix.wallet.MainViewModel

class StartKycAction(
    val viewModel: MainViewModel,
) {
    suspend fun run() {
        val kycStatus = viewModel.authService.kycStatus()
        // Computed before either branch turns the flag off, so it reflects the flag's earlier
        // value; it is false whenever the account state is 1.
        val otpRequired = viewModel.authService.accountState() != 1 && viewModel.featureFlags.isEnabled()
        when (IntHashing.classify(viewModel.authService.accountState())) {
            1 -> {
                viewModel.featureFlags.setEnabled(false)
                viewModel.verifyFlow.emit(otpRequired)
            }
            2 -> {
                if (kycStatus == KycLevel.STARTER_NONE) {
                    viewModel.featureFlags.setEnabled(false)
                    if (otpRequired) {
                        viewModel.otpFlow.emit(Unit)
                    }
                } else {
                    viewModel.sendOtpFlow.emit(Unit)
                }
            }
            else -> viewModel.sendOtpFlow.emit(Unit)
        }
    }
}
