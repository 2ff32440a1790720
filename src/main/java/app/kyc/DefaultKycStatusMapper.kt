package app.kyc

import app.kyc.model.KycVerdict
import com.mivetix.wallet.data.kyc.KycStatus
import app.kyc.model.KycLevel

/**
 * Maps the numeric KYC level to a [KycStatus]; the level enum is not used. Level 0 is the general
 * (unverified) level, any other level is a verified one.
 */
class DefaultKycStatusMapper : KycStatusSource {
    override fun toStatus(path: KycLevel, kycLevel: Int): KycStatus {
        val verdict = if (kycLevel == 0) KycVerdict.INITIAL else KycVerdict.VERIFIED
        return KycStatus(status = verdict.statusCode())
    }
}
