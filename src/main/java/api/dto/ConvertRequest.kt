/*
 * Holds source currency, target currency and amount as strings, which Gson maps to snake_case JSON
 * keys.
 */
package api.dto

import com.google.gson.annotations.SerializedName

class ConvertRequest(
    @SerializedName("from_currency") private val fromCurrency: String,
    @SerializedName("to_currency") private val toCurrency: String,
    @SerializedName("amount") private val amount: String
)
