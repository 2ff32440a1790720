/*
 * Maps each KYC level to its status codes; only SIMPLE_TRADER covers two codes.
 */
package app.kyc.model

enum class KycLevel(val statusCodes: List<Int>) {
    GENERAL(listOf(0)),
    STARTER_NONE(listOf(6)),
    STARTER_LOW(listOf(7)),
    TOP(listOf(4)),
    SIMPLY_VERIFIED(listOf(3)),
    SIMPLE_TRADER(listOf(5, 8)),
    QUALIFIED(listOf(2)),
    VERIFIED(listOf(1)),
    UNAVAILABLE(listOf(9))
}
