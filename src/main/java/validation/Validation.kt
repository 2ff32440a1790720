package validation

/** True when the value holds some non-blank text. */
fun isFilled(value: String?): Boolean = !value.isNullOrBlank()
