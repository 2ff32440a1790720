package api.dto

import md.b_2
import java.util.Date

/**
 * Amounts and fees are kept as strings, which leaves number parsing to callers. Both timestamps
 * are non-null.
 */
data class TransactionRecord(
    @field:b_2("tx_id")
    val id: String,

    @field:b_2("index")
    val index: String,

    @field:b_2("currency")
    val currency: String,

    @field:b_2("amount")
    val amount: String,

    @field:b_2("fee")
    val fee: String?,

    @field:b_2("created_at")
    val createdAt: Date,

    @field:b_2("updated_at")
    val updatedAt: Date,

    @field:b_2("hash")
    val hash: String?,

    @field:b_2("address")
    val address: String?,

    @field:b_2("payment_id")
    val paymentID: String?,

    @field:b_2("offchain_id")
    val offchainID: String?,

    @field:b_2("confirmations")
    val confirmations: Int?,

    @field:b_2("public_comment")
    val publicComment: String?,

    @field:b_2("error_code")
    val errorCode: String?,

    @field:b_2("senders")
    val senders: List<String>?
) {
    /**
     * Output is labelled "Native" rather than the class name, so log searches must use that label.
     */
    override fun toString(): String =
        "Native(id=$id, index=$index, currency=$currency, amount=$amount, fee=$fee, createdAt=$createdAt, " +
                "updatedAt=$updatedAt, hash=$hash, address=$address, paymentID=$paymentID, offchainID=$offchainID, " +
                "confirmations=$confirmations, publicComment=$publicComment, errorCode=$errorCode, senders=$senders)"
}
