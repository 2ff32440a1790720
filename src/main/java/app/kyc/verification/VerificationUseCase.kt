/*
 * Checks whether a send, receive or buy needs KYC verification first; each method returns the
 * dialog to show, or null to proceed.
 */
package app.kyc.verification

import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import java.math.BigDecimal

interface VerificationUseCase {
    suspend fun verifySend(withAnonymizing: Boolean, desiredAmount: BigDecimal?): VerificationDialogType?

    suspend fun verifyReceive(withDeAnonymization: Boolean): VerificationDialogType?

    suspend fun verifyBuy(): VerificationDialogType?
}
