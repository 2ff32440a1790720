package api.dto

import md.b_2

/**
 * Amount is held as text, not a number, so nothing here rounds it.
 */
class ConvertRequest(
    @b_2("from_currency") private val fromCurrency: String,
    @b_2("to_currency") private val toCurrency: String,
    @b_2("amount") private val amount: String
)
