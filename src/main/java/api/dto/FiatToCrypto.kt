/*
 * Describes one fiat-to-crypto order as received in JSON, with Gson's @SerializedName mapping each
 * snake_case key onto a Kotlin property.
 */
package api.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Amounts are BigDecimal, so decimal values keep their exact digits. Only providerName, txHash,
 * deletedAt and paymentMethodType are declared nullable.
 */
data class FiatToCrypto(
    @SerializedName("id") val id: Int,
    @SerializedName("provider_name") val providerName: String?,
    @SerializedName("order_type") val orderType: String,
    @SerializedName("source_currency") val sourceCurrency: String,
    @SerializedName("target_currency") val targetCurrency: String,
    @SerializedName("wallet_address") val walletAddress: String,
    @SerializedName("tx_hash") val txHash: String?,
    @SerializedName("target_amount") val targetAmount: BigDecimal,
    @SerializedName("source_amount") val sourceAmount: BigDecimal,
    @SerializedName("status") val status: String,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("updated_at") val updatedAt: Date,
    @SerializedName("deleted_at") val deletedAt: Date?,
    @SerializedName("payment_method_type") val paymentMethodType: String?
)
