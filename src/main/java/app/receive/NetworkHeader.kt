package app.receive

/**
 * A data class, so equality and hashing depend only on code.
 */
data class NetworkHeader(val code: String)
