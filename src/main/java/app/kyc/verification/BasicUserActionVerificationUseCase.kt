/*
 * Gives send, receive and buy the same level gate, ignoring amounts and anonymizing flags.
 */
package app.kyc.verification

import app.kyc.model.KycLevel
import app.kyc2.KycDataSource
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

/**
 * Asks only for the simple verification: every action needs a level of at least SIMPLY_VERIFIED.
 */
class BasicUserActionVerificationUseCase(
    private val kycRepository: KycDataSource
) : VerificationUseCase {
    override suspend fun verifySend(withAnonymizing: Boolean, desiredAmount: BigDecimal?): VerificationDialogType? = check()

    override suspend fun verifyReceive(withDeAnonymization: Boolean): VerificationDialogType? = check()

    override suspend fun verifyBuy(): VerificationDialogType? = check()

    /**
     * Suspends until the state flow emits a non-null level, then compares by KycLevel declaration
     * order: TOP (ordinal 3) is below SIMPLY_VERIFIED (4), so it gets SIMPLE.
     */
    private suspend fun check(): VerificationDialogType? =
        if (requireNotNull(kycRepository.observeState().first { it != null }) < KycLevel.SIMPLY_VERIFIED) {
            VerificationDialogType.SIMPLE
        } else {
            null
        }
}
