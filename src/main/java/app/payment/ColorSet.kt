package app.payment

/** Colour values by state; any may be missing. */
data class ColorSet(val selected: String?, val default: String?, val fallback: String?)
