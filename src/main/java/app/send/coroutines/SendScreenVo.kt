/*
 * Holds display values for the network and the payment id fields.
 */
package app.send.coroutines

data class SendScreenVo(
    val networkName: CharSequence? = null,
    val networkDescription: CharSequence? = null,
    val cryptoPaymentIdHint: CharSequence = "",
    val paymentIdAvailable: Boolean = false,
) {
    /**
     * EMPTY is a shared instance with every field at its default.
     */
    companion object {
        val EMPTY = SendScreenVo()
    }
}
