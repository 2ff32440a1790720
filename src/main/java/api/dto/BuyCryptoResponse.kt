package api.dto

import md.b_2

/**
 * Every field defaults to null, so absent keys stay null. Full defaults also give a no-argument
 * constructor.
 */
data class BuyCryptoResponse(
    @field:b_2("order_type")
    val orderType: String? = null,

    @field:b_2("source_code")
    val sourceCode: String? = null,

    @field:b_2("created_at")
    val createdAt: String? = null,

    @field:b_2("provider_id")
    val providerId: Int? = null,

    @field:b_2("target_code")
    val targetCode: String? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("wallet_address")
    val walletAddress: String? = null,

    @field:b_2("checkout_url")
    val checkoutURL: String? = null,

    @field:b_2("checkout_html")
    val checkoutHTML: String? = null,

    @field:b_2("operation_id")
    val operationId: String? = null,

    @field:b_2("status")
    val status: String? = null
)
