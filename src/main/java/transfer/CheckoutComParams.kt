package transfer

/** Parameters of the in-app card checkout. */
data class CheckoutComParams(
    val publicKey: String,
    val fiat: Int,
    val address: String?,
    val tagOrMemo: String?,
    val coinId: String?,
    val network: String?,
    val currency: String
)
