/*
 * JSON body of a crypto buy order: payment method id, source and target currencies, and the source
 * and target amounts as nullable strings.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class BuyCryptoOrderRequest(
    @SerializedName("payment_method_id")
    val paymentMethodId: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("target")
    val target: String,
    @SerializedName("source_amount")
    val sourceAmount: String?,
    @SerializedName("target_amount")
    val targetAmount: String?
)
