/*
 * Holds one payment method as Gson-deserialized, parcelable data whose fields all default to null,
 * so keys missing from the JSON stay null. findMethodType turns the raw method_type string into a
 * PaymentMethodType using a lazily built map from every id string of every enum constant to that
 * constant. Several ids can resolve to one type: both "bank_transfer" and "gbp_bank_transfer" give
 * BANK_TRANSFER. Each type also carries a display title and a drawable icon.
 */
package api.dto

import android.os.Parcelable
import com.xgo.wallet.R
import java.math.BigDecimal
import java.util.EnumSet
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PaymentMethod(
    @SerializedName("icon_name")
    val iconName: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("transactions_fees")
    val transactionFees: List<TransactionFeesItem>? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("transaction_limits")
    val transactionLimits: List<TransactionLimitsItem>? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("method_type")
    val methodType: String? = null,

    @SerializedName("supported_source")
    val supportedSource: List<SupportedSourceItem>? = null,

    @SerializedName("supported_target")
    val supportedTarget: List<SupportedTargetItem>? = null,

    @SerializedName("logo_url")
    val logoURL: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("rate")
    var rate: BigDecimal? = null,
): Parcelable {

    /**
     * Matching is exact and case-sensitive, so "apple pay" gives APPLE_PAY but "Apple Pay" gives
     * null. A null or unknown methodType also gives null.
     */
    fun findMethodType(): PaymentMethodType? {
        return methodMap[methodType]
    }

    /**
     * ids lists the raw method_type strings that resolve to this type.
     */
    enum class PaymentMethodType(
        val ids: Set<String>,
        val title: String,
        val icon: Int,
    ) {
        VISA_MASTERCARD(setOf("credit_card", "credit_debit_card", "visa/mastercard", "provider"), "Visa, Mastercard", R.drawable.ic_visa_mastercard),
        APPLE_PAY(setOf("apple_pay", "apple pay"), "Apple Pay", R.drawable.ic_apple_pay),
        SEPA(setOf("sepa"), "SEPA", R.drawable.ic_sepa),
        SOFORT(setOf("sofort"), "Sofort", R.drawable.ic_sofort),
        IDEAL(setOf("ideal"), "iDEAL", R.drawable.ic_ideal),
        INTERAC(setOf("interac"), "Interac e-Transfer", R.drawable.ic_e_transfer),
        POLI(setOf("poli"), "POLi", R.drawable.ic_poli),
        NEWSAGENT(setOf("newsagent"), "Newsagent", R.drawable.ic_newagent),
        PAYID(setOf("payid", "pay-id"), "Pay iD", R.drawable.ic_payid),
        BPAY(setOf("bpay"), "B Pay", R.drawable.ic_bpay),
        GOOGLE(setOf("google_pay"), "Google Pay", R.drawable.ic_gpay),
        BANK_TRANSFER(setOf("bank_transfer", "gbp_bank_transfer"), "Bank Transfer", R.drawable.ic_gbp_bank_transfer),
        AUSTRALIA_POST(setOf("australia_post"), "Post Billpay", R.drawable.ic_post_billpay),
        FPS(setOf("fps"), "FPS", R.drawable.ic_fps),
        PAYNOW(setOf("paynow"), "PayNow", R.drawable.ic_paynow),
        /**
         * PRIMER has the same title and icon as VISA_MASTERCARD but its own id, so the two stay
         * distinct types.
         */
        PRIMER(setOf("primer"), "Visa, Mastercard", R.drawable.ic_visa_mastercard)
    }

    /**
     * The map is built on first use. If an id were listed under two constants, toMap would keep
     * the later constant in declaration order.
     */
    companion object {
        // Maps every known method id to its payment method type
        private val methodMap by lazy { EnumSet.allOf(PaymentMethodType::class.java).flatMap { item -> item.ids.map { it to item } }.toMap() }
    }
}
