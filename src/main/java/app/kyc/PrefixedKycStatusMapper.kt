package app.kyc

import com.mivetix.wallet.data.kyc.KycStatus
import app.kyc.model.KycLevel

/**
 * Builds the status code from the numeric KYC level with a fixed prefix, ignoring the [KycLevel].
 */
class PrefixedKycStatusMapper : KycStatusSource {
    /**
     * For example, kycLevel 2 gives "XGO_2", and a negative value keeps its minus sign, as in
     * "XGO_-1".
     */
    override fun toStatus(path: KycLevel, kycLevel: Int): KycStatus =
        KycStatus(status = "XGO_$kycLevel")
}
