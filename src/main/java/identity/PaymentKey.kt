package identity

/** A payment's id and its order status. */
data class PaymentKey(val id: String, val status: String?)
