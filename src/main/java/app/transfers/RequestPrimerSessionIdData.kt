/*
 * Bundles a token, method and provider IDs, two codes and string amounts as one value.
 */
package app.transfers

data class RequestPrimerSessionIdData(
    val token: String,
    val methodId: Int,
    val providerId: String,
    val targetCode: String,
    val sourceAmount: String,
    val targetAmount: String,
    val code: String
)
