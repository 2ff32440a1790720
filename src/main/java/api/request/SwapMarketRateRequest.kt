/*
 * Gson request body for a swap rate query, sending the currency pair and the amount as strings
 * under snake_case JSON keys.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SwapMarketRateRequest(
    @SerializedName("from_currency")
    private val fromCurrency: String,
    @SerializedName("to_currency")
    private val toCurrency: String,
    @SerializedName("amount")
    private val amount: String
)
