package app.payment

/** A colour for each theme variant. */
data class ThemeColors(val light: Int, val colored: Int, val dark: Int)
