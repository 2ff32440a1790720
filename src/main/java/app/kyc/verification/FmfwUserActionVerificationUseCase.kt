/*
 * Decides whether send, receive or buy needs a KYC dialog from the user's level alone. Send and
 * receive ask for SIMPLE only at STARTER_NONE and ignore their flags and amount. Buy never asks.
 */
package app.kyc.verification

import app.kyc.model.KycLevel
import app.kyc2.KycDataSource
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

class FmfwUserActionVerificationUseCase(
    private val kycRepository: KycDataSource,
) : VerificationUseCase {

    override suspend fun verifySend(withAnonymizing: Boolean, desiredAmount: BigDecimal?): VerificationDialogType? {
        return if (getUserVerificationLevel() == KycLevel.STARTER_NONE) VerificationDialogType.SIMPLE else null
    }

    override suspend fun verifyReceive(withDeAnonymization: Boolean): VerificationDialogType? {
        return if (getUserVerificationLevel() == KycLevel.STARTER_NONE) VerificationDialogType.SIMPLE else null
    }

    private suspend fun getUserVerificationLevel(): KycLevel {
        // Suspends until the state flow emits a non-null level, then returns that first one.
        return requireNotNull(kycRepository.observeState().first { it != null })
    }

    override suspend fun verifyBuy(): VerificationDialogType? {
        return null
    }

}
