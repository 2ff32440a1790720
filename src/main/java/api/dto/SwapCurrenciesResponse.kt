package api.dto

import md.b_2

/**
 * Fixed and market currency pairs are separate lists; either may be null.
 */
data class SwapCurrenciesResponse(

	@field:b_2("fixed_currencies")
	val fixedCurrencies: List<ExchangeCurrencies>? = null,

	@field:b_2("market_currencies")
	val marketCurrencies: List<ExchangeCurrencies>? = null
) {
	override fun toString(): String {
		return "SwapCurrenciesResponse(" +
				"fixedCurrencies=$fixedCurrencies, " +
				"marketCurrencies=$marketCurrencies)"
	}
}
