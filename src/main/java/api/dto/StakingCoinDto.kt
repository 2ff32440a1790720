/*
 * Holds a currency's staking terms: payment day, minimum and maximum annual yield, a Frequency
 * period, and start, end and period boundary dates. Every field is nullable. Gson fills the
 * BigDecimal and Date fields, so the JSON dates must match the Gson instance's date format.
 */
package api.dto

import java.math.BigDecimal
import java.util.Date
import com.google.gson.annotations.SerializedName

data class StakingCoinDto(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("paymentDay")
    val paymentDay: Int?,
    @SerializedName("minAnnualYield")
    val minAnnualYield: BigDecimal?,
    @SerializedName("periodStartDate")
    val periodStartDate: Date?,
    @SerializedName("period")
    val period: Frequency?,
    @SerializedName("endDate")
    val endDate: Date?,
    @SerializedName("maxAnnualYield")
    val maxAnnualYield: BigDecimal?,
    @SerializedName("startDate")
    val startDate: Date?,
    @SerializedName("periodEndDate")
    val periodEndDate: Date?
)
