/*
 * Decides which KYC dialog, if any, must come before a send, receive or buy. Each check first
 * turns the repository's max file count into an availability tier. For tiers 1 and 2 it then waits
 * for the user's current level and compares it against SIMPLY_VERIFIED and VERIFIED. Send also
 * checks the amount against a threshold from the feature flags.
 */
package app.kyc.verification

import app.config.FeatureFlags
import app.kyc.model.KycLevel
import app.kyc2.KycDataSource
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

class UserActionVerificationInteractor(
    private val kycRepository: KycDataSource,
    private val featureManager: FeatureFlags
) : VerificationUseCase {

    override suspend fun verifySend(
        withAnonymizing: Boolean,
        desiredAmount: BigDecimal?
    ): VerificationDialogType? {
        // The availability kept as the max file count (1 to 3): the first asks for no verification at all
        return when (kycRepository.getMaxFileCount() - 1) {
            // Both higher tiers run the same level checks, so the tier only decides whether checks
            // run at all.
            1, 2 -> {
                val level = getUserVerificationLevel()
                when {
                    // Relies on KycLevel ordering: levels below SIMPLY_VERIFIED need simple
                    // checks, and levels below VERIFIED need advanced ones.
                    level < KycLevel.SIMPLY_VERIFIED -> {
                        VerificationDialogType.SIMPLE
                    }

                    level < KycLevel.VERIFIED -> {
                        val threshold = featureManager.advancedVerificationThreshold()
                        // An anonymized send skips ADVANCED unless the amount reaches the
                        // threshold, and a non-anonymized send always needs it. With threshold
                        // 1000, sending 1500 anonymized gives ADVANCED, while 500 anonymized or a
                        // null amount gives null.
                        if ((desiredAmount != null && desiredAmount >= BigDecimal(threshold)) || !withAnonymizing) {
                            VerificationDialogType.ADVANCED
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            }

            // Tier 0 (max file count 1) needs no verification, and a count outside 1..3 reaches
            // the throwing branch.
            0 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun verifyReceive(withDeAnonymization: Boolean): VerificationDialogType? {
        return when (kycRepository.getMaxFileCount() - 1) {
            1, 2 -> {
                val level = getUserVerificationLevel()
                when {
                    level < KycLevel.SIMPLY_VERIFIED -> {
                        VerificationDialogType.SIMPLE
                    }

                    level < KycLevel.VERIFIED -> {
                        // Unlike send, there is no amount check here, so only receiving without
                        // de-anonymization requires ADVANCED.
                        if (!withDeAnonymization) {
                            VerificationDialogType.ADVANCED
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            }

            0 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun verifyBuy(): VerificationDialogType? {
        return when (kycRepository.getMaxFileCount() - 1) {
            1, 2 -> {
                // Buy only ever asks for SIMPLE, so levels from SIMPLY_VERIFIED up to VERIFIED
                // pass without a dialog.
                if (getUserVerificationLevel() < KycLevel.SIMPLY_VERIFIED) {
                    VerificationDialogType.SIMPLE
                } else {
                    null
                }
            }

            0 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun getUserVerificationLevel(): KycLevel {
        return requireNotNull(kycRepository.observeState().first { it != null })
    }
}
