/*
 * Holds one transaction as parsed by Gson: its id, timestamps, type, subtype and status. It also
 * carries an optional native record and an optional meta block that can hold exchange or
 * fiat-to-crypto detail. equals and hashCode reach into those nested objects through their own
 * overrides.
 */
package api.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

class Transaction(
    @SerializedName("id")
    val id: Int,

    @SerializedName("created_at")
    val createdAt: Date,

    @SerializedName("updated_at")
    private val updatedAt: Date,

    @SerializedName("native")
    val nativeTransaction: TransactionRecord?,

    @SerializedName("meta")
    val meta: TransactionMeta?,

    @SerializedName("type")
    val type: String,

    @SerializedName("subtype")
    val subtype: String?,

    @SerializedName("status")
    val status: String,
) {
    /**
     * The hash starts from id itself, because an Int hashes to its own value. Nullable fields add
     * 0 when null.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (nativeTransaction?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "Transaction(id=$id, createdAt=$createdAt, updatedAt=$updatedAt, nativeTransaction=$nativeTransaction, meta=$meta, type=$type, subtype=$subtype, status=$status)"
    }

    /**
     * Date equality compares millisecond instants. Meta equality recurses into TransactionMeta and
     * then InstantExchange, so two transactions match only if every nested field matches too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction) return false

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (nativeTransaction != other.nativeTransaction) return false
        if (meta != other.meta) return false
        if (type != other.type) return false
        if (subtype != other.subtype) return false
        if (status != other.status) return false

        return true
    }
}
