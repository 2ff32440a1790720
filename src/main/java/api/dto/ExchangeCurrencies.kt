/*
 * Maps one source currency code to the list of codes it can be exchanged into; either field is
 * null when absent.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ExchangeCurrencies(

	@field:SerializedName("from_currency")
	val fromCurrency: String? = null,

	@field:SerializedName("to_currencies")
	val toCurrency: List<String>? = null
) {
	override fun toString(): String {
		return "ExchangeCurrencies(" +
				"fromCurrency=$fromCurrency, " +
				"toCurrency=$toCurrency)"
	}
}
