package api.dto

import java.math.BigDecimal
import java.util.Date
import md.b_2

/**
 * Every field is nullable, so callers handle each being absent. Yields use BigDecimal to keep
 * exact decimals.
 */
data class StakingCoinDto(
    @b_2("currency")
    val currency: String?,
    @b_2("paymentDay")
    val paymentDay: Int?,
    @b_2("minAnnualYield")
    val minAnnualYield: BigDecimal?,
    @b_2("periodStartDate")
    val periodStartDate: Date?,
    @b_2("period")
    val period: Frequency?,
    @b_2("endDate")
    val endDate: Date?,
    @b_2("maxAnnualYield")
    val maxAnnualYield: BigDecimal?,
    @b_2("startDate")
    val startDate: Date?,
    @b_2("periodEndDate")
    val periodEndDate: Date?
)
