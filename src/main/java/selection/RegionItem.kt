package selection

import country.CountryCode

/** A country with its phone dialling code. */
data class RegionItem(val code: CountryCode, val name: String, val dialCode: String)
