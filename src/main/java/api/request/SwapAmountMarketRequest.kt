/*
 * Body of a market amount range query; CoinSyncer.getFloatingAmountRange fills amount with its
 * unit amount.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SwapAmountMarketRequest(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("amount")
    val amount: String
)
