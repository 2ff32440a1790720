/*
 * Decides whether a send, receive or buy action must first show a verification dialog, returning
 * VerificationDialogType.SIMPLE or null. Each check first asks the repository for its max file
 * count, then suspends until the repository's state flow emits a non-null KycLevel and compares
 * that level with fixed thresholds.
 */
package app.kyc.verification

import app.kyc.model.KycLevel
import app.kyc2.KycDataSource
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

class KycVerificationUseCase(
    private val kycRepository: KycDataSource
) : VerificationUseCase {
    override suspend fun verifySend(strict: Boolean, amount: BigDecimal?): VerificationDialogType? {
        // When the max file count is exactly 1, no dialog is required, whatever the user's level.
        if (kycRepository.getMaxFileCount() == 1) return null
        val currentLevel = getUserVerificationLevel()
        return when {
            // Ordinal comparisons depend on KycLevel declaration order, so reordering the enum
            // changes who gets prompted.
            !strict && currentLevel.ordinal < KycLevel.SIMPLY_VERIFIED.ordinal -> VerificationDialogType.SIMPLE
            // With strict = false, a level below either SIMPLY_VERIFIED or STARTER_LOW yields
            // SIMPLE; with strict = true, only the STARTER_LOW bound applies.
            currentLevel.ordinal < KycLevel.STARTER_LOW.ordinal -> VerificationDialogType.SIMPLE
            else -> null
        }
    }

    override suspend fun verifyReceive(strict: Boolean): VerificationDialogType? {
        if (kycRepository.getMaxFileCount() == 1) return null
        val currentLevel = getUserVerificationLevel()
        return when {
            !strict && currentLevel.ordinal < KycLevel.SIMPLY_VERIFIED.ordinal -> VerificationDialogType.SIMPLE
            currentLevel.ordinal < KycLevel.STARTER_LOW.ordinal -> VerificationDialogType.SIMPLE
            else -> null
        }
    }

    override suspend fun verifyBuy(): VerificationDialogType? {
        if (kycRepository.getMaxFileCount() == 1) return null
        // Levels are matched by name here rather than by ordinal, so enum order doesn't matter and
        // every unlisted level returns null.
        return when (getUserVerificationLevel()) {
            KycLevel.GENERAL,
            KycLevel.STARTER_NONE,
            KycLevel.STARTER_LOW -> VerificationDialogType.SIMPLE
            else -> null
        }
    }

    // Waits for the first non-null verification level emitted by the repository.
    private suspend fun getUserVerificationLevel(): KycLevel =
        requireNotNull(kycRepository.observeState().first { it != null })
}
