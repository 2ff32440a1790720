package app.payment

import country.CountryCode

/** An entry of a selection list: its code and the text shown. */
data class SelectItem(val code: CountryCode, val label: String)
