/*
 * Body asking about off-chain availability between two currencies, with an optional address.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class OffchainAvailableRequest(
    @SerializedName("from_currency")
    val fromCurrency: String,
    @SerializedName("to_currency")
    val toCurrency: String,
    @SerializedName("address")
    val address: String?
)
