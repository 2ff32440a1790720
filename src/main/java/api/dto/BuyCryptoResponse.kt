/*
 * Holds the JSON reply to a buy-crypto order, with Gson mapping each snake_case key onto a Kotlin
 * property.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class BuyCryptoResponse(
    @field:SerializedName("order_type")
    val orderType: String? = null,

    @field:SerializedName("source_code")
    val sourceCode: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("provider_id")
    val providerId: Int? = null,

    @field:SerializedName("target_code")
    val targetCode: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("wallet_address")
    val walletAddress: String? = null,

    @field:SerializedName("checkout_url")
    val checkoutURL: String? = null,

    @field:SerializedName("checkout_html")
    val checkoutHTML: String? = null,

    @field:SerializedName("operation_id")
    val operationId: String? = null,

    @field:SerializedName("status")
    val status: String? = null
)
