/*
 * Groups the optional fiat-to-crypto and instant-exchange parts of a transaction, and either or
 * both may be null. Equality and hashing delegate to those two objects.
 */
package api.dto

import com.google.gson.annotations.SerializedName

class TransactionMeta(
    @SerializedName("fiat_to_crypto")
    val fiatToCrypto: FiatToCrypto?,

    @SerializedName("instant_exchange")
    val instantExchange: InstantExchange?
) {
    /**
     * The text is labelled Meta rather than the class name.
     */
    override fun toString(): String {
        return "Meta(fiatToCrypto=$fiatToCrypto, instantExchange=$instantExchange)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionMeta) return false

        if (fiatToCrypto != other.fiatToCrypto) return false
        if (instantExchange != other.instantExchange) return false

        return true
    }

    /**
     * For example, when both parts are null the hash is 0. When fiatToCrypto hashes to 5 and
     * instantExchange is null, the hash is 31·5 = 155.
     */
    override fun hashCode(): Int {
        var result = fiatToCrypto?.hashCode() ?: 0
        result = 31 * result + (instantExchange?.hashCode() ?: 0)
        return result
    }
}
