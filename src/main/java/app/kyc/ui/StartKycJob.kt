package app.kyc.ui

import app.observers2.IntHashing
import app.support.BuildFlavor
import com.mivetix.wallet.screens.kyc.verification.VerificationViewModel

class StartKycJob(
    private val model: VerificationViewModel,
) {

    suspend fun run() {
        // Any ordinal other than 1 or 2 leaves the button state unchanged and emits no event.
        when (IntHashing.ordinalOf(model.repository.currentStatus)) {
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
