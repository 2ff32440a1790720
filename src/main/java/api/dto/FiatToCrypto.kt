package api.dto

import md.b_2
import java.math.BigDecimal
import java.util.Date

/**
 * Nullable fields (provider, tx hash, deletion time, payment method) may be absent from a
 * response; amounts use BigDecimal so decimal values stay exact.
 */
data class FiatToCrypto(
    @b_2("id") val id: Int,
    @b_2("provider_name") val providerName: String?,
    @b_2("order_type") val orderType: String,
    @b_2("source_currency") val sourceCurrency: String,
    @b_2("target_currency") val targetCurrency: String,
    @b_2("wallet_address") val walletAddress: String,
    @b_2("tx_hash") val txHash: String?,
    @b_2("target_amount") val targetAmount: BigDecimal,
    @b_2("source_amount") val sourceAmount: BigDecimal,
    @b_2("status") val status: String,
    @b_2("created_at") val createdAt: Date,
    @b_2("updated_at") val updatedAt: Date,
    @b_2("deleted_at") val deletedAt: Date?,
    @b_2("payment_method_type") val paymentMethodType: String?
)
