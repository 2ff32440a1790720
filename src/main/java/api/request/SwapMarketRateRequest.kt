package api.request

import md.b_2

/**
 * Amount is carried as a String, so no number parsing or rounding happens here.
 */
data class SwapMarketRateRequest(
    @b_2("from_currency")
    private val fromCurrency: String,
    @b_2("to_currency")
    private val toCurrency: String,
    @b_2("amount")
    private val amount: String
)
