package app.payment

/** A payment as the server sends it: id, order status, payment status and required action. */
data class RawConfig(val id: String, val status: String?, val type: Int, val nested: Nested?) {
    data class Nested(val code: Int, val label: String?)
}
