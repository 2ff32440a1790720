/*
 * Pairs a country code with its display name; two items are equal only when both values match.
 */
package selection

import country.CountryCode

data class CountryItem(val code: CountryCode, val name: String)
