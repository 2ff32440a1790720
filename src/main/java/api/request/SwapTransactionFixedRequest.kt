/*
 * Gson request body for a swap tied to an exchange rate id, carrying the currency pair and both
 * amounts as strings.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Only toAmount is nullable; every other field must be supplied when the request is built.
 */
data class SwapTransactionFixedRequest(
    @SerializedName("from_currency")
    private val fromCurrency: String,
    @SerializedName("to_currency")
    private val toCurrency: String,
    @SerializedName("from_amount")
    private val fromAmount: String,
    @SerializedName("to_amount")
    private val toAmount: String?,
    @SerializedName("exchange_rate_id")
    private val exchangeRateId: String
)
