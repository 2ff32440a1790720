package api.request

import md.b_2

/**
 * Not a data class, so equals and hashCode compare identity rather than the three fields.
 */
class SwapTransactionRequest(
    @b_2("from_currency")
    private val fromCurrency: String,
    @b_2("to_currency")
    private val toCurrency: String,
    @b_2("from_amount")
    private val fromAmount: String
)
