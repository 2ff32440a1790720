package api.request

import md.b_2

/**
 * toAmount is the only nullable field, so a fixed-rate request may leave it out while the other
 * four are required.
 */
data class SwapTransactionFixedRequest(
    @b_2("from_currency")
    private val fromCurrency: String,
    @b_2("to_currency")
    private val toCurrency: String,
    @b_2("from_amount")
    private val fromAmount: String,
    @b_2("to_amount")
    private val toAmount: String?,
    @b_2("exchange_rate_id")
    private val exchangeRateId: String
)
