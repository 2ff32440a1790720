/*
 * JSON body of a crypto withdrawal to the address in to; Gson writes the BigDecimal amount as a
 * JSON number, while data, confirmation mode and reference id may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CryptoWithdrawRequest(
    @SerializedName("to")
    val to: String,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("data")
    val data: String?,
    @SerializedName("immediate")
    val immediate: Boolean,
    @SerializedName("confirmation_mode")
    val confirmationMode: String?,
    @SerializedName("reference_id")
    val referenceId: String?
)
