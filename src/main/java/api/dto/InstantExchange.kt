/*
 * Holds one instant-exchange record read by Gson, with each JSON snake_case key mapped to a field
 * through @SerializedName. Every field is nullable, so a key missing from the JSON leaves its
 * field null. Only the currencies, amounts, addresses, rate and type are public. The ids, fees,
 * hashes, off-chain data and timestamps are private and can be seen only through toString, equals
 * and hashCode. Amounts, fees and rate are kept as strings, so any arithmetic on them is up to
 * callers. All three methods cover the same twenty-two fields in the same order, so objects that
 * are equal also hash alike.
 */
package api.dto

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equals, hashCode and toString are written by
 * hand below, and there is no copy or componentN. A field added here must also be added to all
 * three methods, or equality and hashing will silently ignore it.
 */
class InstantExchange(
    @SerializedName("id")
    private val id: Long?,

    @SerializedName("exchange_tx_id")
    private val exchangeTxId: String?,

    @SerializedName("bank_payout_tx_id")
    private val bankPayoutTxId: String?,

    @SerializedName("from_currency")
    val fromCurrency: String?,

    @SerializedName("to_currency")
    val toCurrency: String?,

    @SerializedName("from_amount")
    val fromAmount: String?,

    @SerializedName("to_amount")
    val toAmount: String?,

    @SerializedName("exchange_fee")
    private val exchangeFee: String?,

    @SerializedName("bank_fee")
    private val bankFee: String?,

    @SerializedName("network_fee")
    private val networkFee: String?,

    @SerializedName("broker_fee")
    private val brokerFee: String?,

    @SerializedName("from_address")
    val fromAddress: String?,

    @SerializedName("to_address")
    val toAddress: String?,

    @SerializedName("exchange_rate")
    val exchangeRate: String?,

    @SerializedName("payin_hash")
    private val payinHash: String?,

    @SerializedName("payout_hash")
    private val payoutHash: String?,

    @SerializedName("payin_offchain_id")
    private val payinOffchainId: String?,

    @SerializedName("payout_offchain_id")
    private val payoutOffchainId: String?,

    @SerializedName("is_offchain")
    private val isOffchain: Boolean?,

    @SerializedName("created_at")
    private val createdAt: String?,

    @SerializedName("updated_at")
    private val updatedAt: String?,

    @SerializedName("type")
    val type: String?,
) {
    // The output includes the private fields, so it is the only readable view of them, and a null
    // field prints as the text null.
    override fun toString(): String {
        return "InstantExchange(id=$id, exchangeTxId=$exchangeTxId, bankPayoutTxId=$bankPayoutTxId, fromCurrency=$fromCurrency, toCurrency=$toCurrency, fromAmount=$fromAmount, toAmount=$toAmount, exchangeFee=$exchangeFee, bankFee=$bankFee, networkFee=$networkFee, brokerFee=$brokerFee, fromAddress=$fromAddress, toAddress=$toAddress, exchangeRate=$exchangeRate, payinHash=$payinHash, payoutHash=$payoutHash, payinOffchainId=$payinOffchainId, payoutOffchainId=$payoutOffchainId, isOffchain=$isOffchain, createdAt=$createdAt, updatedAt=$updatedAt, type=$type)"
    }

    // Fields are compared with Kotlin's null-safe !=, so two nulls count as equal, and the check
    // returns false at the first field that differs.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is check accepts only InstantExchange itself, which keeps
        // equals symmetric.
        if (other !is InstantExchange) return false

        if (id != other.id) return false
        if (exchangeTxId != other.exchangeTxId) return false
        if (bankPayoutTxId != other.bankPayoutTxId) return false
        if (fromCurrency != other.fromCurrency) return false
        if (toCurrency != other.toCurrency) return false
        // Amounts are compared as text, so "1.0" and "1.00" make two records unequal even though
        // their numbers match.
        if (fromAmount != other.fromAmount) return false
        if (toAmount != other.toAmount) return false
        if (exchangeFee != other.exchangeFee) return false
        if (bankFee != other.bankFee) return false
        if (networkFee != other.networkFee) return false
        if (brokerFee != other.brokerFee) return false
        if (fromAddress != other.fromAddress) return false
        if (toAddress != other.toAddress) return false
        if (exchangeRate != other.exchangeRate) return false
        if (payinHash != other.payinHash) return false
        if (payoutHash != other.payoutHash) return false
        if (payinOffchainId != other.payinOffchainId) return false
        if (payoutOffchainId != other.payoutOffchainId) return false
        if (isOffchain != other.isOffchain) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (type != other.type) return false

        return true
    }

    // Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
    // null, so the result depends on field order. Int overflow wraps silently.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (exchangeTxId?.hashCode() ?: 0)
        result = 31 * result + (bankPayoutTxId?.hashCode() ?: 0)
        result = 31 * result + (fromCurrency?.hashCode() ?: 0)
        result = 31 * result + (toCurrency?.hashCode() ?: 0)
        result = 31 * result + (fromAmount?.hashCode() ?: 0)
        result = 31 * result + (toAmount?.hashCode() ?: 0)
        result = 31 * result + (exchangeFee?.hashCode() ?: 0)
        result = 31 * result + (bankFee?.hashCode() ?: 0)
        result = 31 * result + (networkFee?.hashCode() ?: 0)
        result = 31 * result + (brokerFee?.hashCode() ?: 0)
        result = 31 * result + (fromAddress?.hashCode() ?: 0)
        result = 31 * result + (toAddress?.hashCode() ?: 0)
        result = 31 * result + (exchangeRate?.hashCode() ?: 0)
        result = 31 * result + (payinHash?.hashCode() ?: 0)
        result = 31 * result + (payoutHash?.hashCode() ?: 0)
        result = 31 * result + (payinOffchainId?.hashCode() ?: 0)
        result = 31 * result + (payoutOffchainId?.hashCode() ?: 0)
        result = 31 * result + (isOffchain?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
