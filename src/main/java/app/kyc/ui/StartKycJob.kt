package app.kyc.ui

import app.observers2.IntHashing
import app.support.BuildFlavor
import com.mivetix.wallet.screens.kyc.verification.VerificationViewModel

class StartKycJob(
    private val model: VerificationViewModel,
) {

    suspend fun run() {
        // The KYC flow, kept as the max file count (1 in-app, 2 web, 3 full: the levels in flavour 5,
        // else the KYC SDK). Any ordinal other than 1 or 2 leaves the button state unchanged and emits
        // no event.
        when (IntHashing.ordinalOf(model.repository.getMaxFileCount())) {
            1 -> {
                model.buttonState.value = VerificationViewModel.ButtonState.PROGRESS
                model.progressEvents.emit(Unit)
            }
            2 -> {
                model.buttonState.value = VerificationViewModel.ButtonState.PROGRESS

                if (BuildFlavor.current == 5) {
                    model.errorEvents.emit(Unit)
                } else {
                    model.confirmEvents.emit(Unit)
                }
            }
        }
    }
}
