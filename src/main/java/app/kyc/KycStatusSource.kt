/*
 * Contract for producing a KycStatus from a KYC level and a numeric level.
 */
package app.kyc

import com.mivetix.wallet.data.kyc.KycStatus
import app.kyc.model.KycLevel

interface KycStatusSource {
    fun toStatus(path: KycLevel, kycLevel: Int): KycStatus
}
