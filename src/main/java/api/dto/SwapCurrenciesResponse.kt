/*
 * Splits ExchangeCurrencies entries into the lists under "fixed_currencies" and
 * "market_currencies"; either list is null when its key is missing.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class SwapCurrenciesResponse(

	@field:SerializedName("fixed_currencies")
	val fixedCurrencies: List<ExchangeCurrencies>? = null,

	@field:SerializedName("market_currencies")
	val marketCurrencies: List<ExchangeCurrencies>? = null
) {
	override fun toString(): String {
		return "SwapCurrenciesResponse(" +
				"fixedCurrencies=$fixedCurrencies, " +
				"marketCurrencies=$marketCurrencies)"
	}
}
