package api.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Currency description served by ChartApi.getCurrencies (keyed by id) and stored inline in each
 * Coin row as the currency_* columns. The constructor order is the one the Room DAO uses.
 */
@Parcelize
data class CoinMetadata(
    @SerializedName("id") var id: String,
    @SerializedName("account_top_order") val accountTopOrder: Int?,
    @SerializedName("payout_enabled") val isPayoutEnabled: Boolean?,
    @SerializedName("precision_transfer") val precisionTransfer: Int?,
    @SerializedName("sign") val sign: String?,
    @SerializedName("payout_fee") val payoutFee: String?,
    @SerializedName("instruments_stable") val isInstrumentsStable: Boolean?,
    @SerializedName("delisted") val isDelisted: Boolean?,
    @SerializedName("payin_enabled") val isPayinEnabled: Boolean?,
    @SerializedName("crypto_payment_id_name") val cryptoPaymentIdName: String?,
    @SerializedName("crypto") val isCrypto: Boolean?,
    @SerializedName("transfer_enabled") val isTransferEnabled: Boolean?,
    @SerializedName("qr_prefix") val qrPrefix: String?,
    @SerializedName("precision_payout") val precisionPayout: Int?,
    @SerializedName("high_processing_time") val highProcessingTime: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("avg_processing_time") val avgProcessingTime: String?,
    @SerializedName("crypto_explorer") val cryptoExplorer: String?,
    @SerializedName("crypto_type") val cryptoType: String?,
    @SerializedName("payout_is_payment_id") val isPayoutIsPaymentId: Boolean?,
    @SerializedName("payin_payment_id") val isPayinPaymentId: Boolean?,
    @SerializedName("payin_confirmations") val payinConfirmations: Int?,
    @SerializedName("low_processing_time") val lowProcessingTime: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("token_family") val tokenFamily: String?
) : Parcelable {
    /** The currency's "secured" flag when the currencies API sends one; a coin read back from its stored row has none (null). */
    @IgnoredOnParcel @SerializedName("secured") val isSecured: Boolean? = null

    /** The token's network: its family id, display name and this currency's explorer; null when no family is set. */
    val familyInfo: TokenFamilyInfo?
        get() = tokenFamily?.takeIf { it.isNotBlank() }?.let { TokenFamilyInfo(it, familyName(it), cryptoExplorer) }
}
