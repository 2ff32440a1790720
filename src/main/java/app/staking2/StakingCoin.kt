/*
 * Holds one staking coin's payout schedule and yield range; every field except id is nullable, so
 * callers must handle missing values.
 */
package app.staking2

import api.dto.Frequency
import java.math.BigDecimal
import java.util.Date

data class StakingCoin(
    val id: String,
    val paymentDay: Int?,
    val minAnnualYield: BigDecimal?,
    val periodStartDate: Date?,
    val period: Frequency?,
    val endDate: Date?,
    val maxAnnualYield: BigDecimal?,
    val startDate: Date?,
    val periodEndDate: Date?
)
