/*
 * Carries one transaction as Gson parses it from JSON, with amounts kept as strings and the
 * creation and update dates parsed.
 */
package api.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Fields without ? are declared as always present in the reply. Fee, hash, address and the other
 * nullable fields may be missing.
 */
data class TransactionRecord(
    @field:SerializedName("tx_id")
    val id: String,

    @field:SerializedName("index")
    val index: String,

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("amount")
    val amount: String,

    @field:SerializedName("fee")
    val fee: String?,

    @field:SerializedName("created_at")
    val createdAt: Date,

    @field:SerializedName("updated_at")
    val updatedAt: Date,

    @field:SerializedName("hash")
    val hash: String?,

    @field:SerializedName("address")
    val address: String?,

    @field:SerializedName("payment_id")
    val paymentID: String?,

    @field:SerializedName("offchain_id")
    val offchainID: String?,

    @field:SerializedName("confirmations")
    val confirmations: Int?,

    @field:SerializedName("public_comment")
    val publicComment: String?,

    @field:SerializedName("error_code")
    val errorCode: String?,

    @field:SerializedName("senders")
    val senders: List<String>?
) {
    /**
     * Lists every property in declaration order under the label Native, replacing the default
     * data-class name in the output.
     */
    override fun toString(): String =
        "Native(id=$id, index=$index, currency=$currency, amount=$amount, fee=$fee, createdAt=$createdAt, " +
                "updatedAt=$updatedAt, hash=$hash, address=$address, paymentID=$paymentID, offchainID=$offchainID, " +
                "confirmations=$confirmations, publicComment=$publicComment, errorCode=$errorCode, senders=$senders)"
}
