package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Candle history of one currency against a quote currency, as served by ChartApi.
 */
data class CurrencyHistory(
    @SerializedName("currency") val currency: String?,
    @SerializedName("history") val history: List<ChartBar>
)
