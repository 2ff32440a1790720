/*
 * Referral link and code, with an optional total reward and its currency.
 */
package app.referral

import java.math.BigDecimal

data class ReferralLinkInfo(
    val link: String,
    val code: String,
    val totalReward: BigDecimal?,
    val currency: String?
)
