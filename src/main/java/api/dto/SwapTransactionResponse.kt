/*
 * Gson target for one swap transaction, holding its currencies, amounts as BigDecimal, and
 * addresses and exchange rate as text. Unlike the rate and fee types it is not Parcelable, and
 * every field defaults to null.
 */
package api.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SwapTransactionResponse(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("from_currency")
    val fromCurrency: String? = null,

    @SerializedName("to_currency")
    val toCurrency: String? = null,

    @SerializedName("from_amount")
    val fromAmount: BigDecimal? = null,

    @SerializedName("to_amount")
    val toAmount: BigDecimal? = null,

    @SerializedName("from_address")
    val fromAddress: String? = null,

    @SerializedName("to_address")
    val toAddress: String? = null,

    @SerializedName("exchange_rate")
    val exchangeRate: String? = null,
)
