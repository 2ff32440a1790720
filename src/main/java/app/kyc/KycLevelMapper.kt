/*
 * Turns a KycLevel into a KycStatus whose status string comes from the statusCode of a chosen
 * KycVerdict; several levels collapse onto the same verdict, and the numeric kycLevel argument is
 * not read.
 */
package app.kyc

import com.mivetix.wallet.data.kyc.KycStatus
import app.kyc.model.KycLevel
import app.kyc.model.KycVerdict

/**
 * Maps a [KycLevel] to a [KycStatus] carrying the code of the matching [KycVerdict].
 */
class KycLevelMapper : KycStatusSource {
    override fun toStatus(path: KycLevel, kycLevel: Int): KycStatus {
        // Used as an expression, this when must cover every KycLevel, so adding a level needs a
        // branch here; GENERAL, STARTER_NONE and STARTER_LOW all yield the STARTER_NONE code.
        val kyc = when (path) {
            KycLevel.GENERAL,
            KycLevel.STARTER_NONE, KycLevel.STARTER_LOW ->
                KycVerdict.STARTER_NONE.statusCode()

            KycLevel.SIMPLY_VERIFIED -> KycVerdict.SIMPLY_VERIFIED.statusCode()

            // SIMPLE_TRADER and TOP both give the SIMPLY_VERIFIED code, so callers cannot tell
            // them apart from the status.
            KycLevel.SIMPLE_TRADER -> KycVerdict.SIMPLY_VERIFIED.statusCode()

            KycLevel.TOP -> KycVerdict.SIMPLY_VERIFIED.statusCode()
            KycLevel.QUALIFIED -> KycVerdict.QUALIFIED.statusCode()
            KycLevel.VERIFIED -> KycVerdict.INDIVIDUAL_EXPERIENCED.statusCode()
            KycLevel.UNAVAILABLE -> KycVerdict.UNAVAILABLE.statusCode()
        }
        return com.mivetix.wallet.data.kyc.KycStatus(status = kyc)
    }
}
