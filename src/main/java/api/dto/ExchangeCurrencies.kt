package api.dto

import md.b_2

/**
 * toCurrency is a list despite its singular name; defaults to null.
 */
data class ExchangeCurrencies(

	@field:b_2("from_currency")
	val fromCurrency: String? = null,

	@field:b_2("to_currencies")
	val toCurrency: List<String>? = null
) {
	override fun toString(): String {
		return "ExchangeCurrencies(" +
				"fromCurrency=$fromCurrency, " +
				"toCurrency=$toCurrency)"
	}
}
