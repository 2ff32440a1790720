/*
 * Gson request body for a swap with no exchange rate id: the currency pair plus the source amount,
 * all as strings.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SwapTransactionRequest(
    @SerializedName("from_currency")
    private val fromCurrency: String,
    @SerializedName("to_currency")
    private val toCurrency: String,
    @SerializedName("from_amount")
    private val fromAmount: String
)
