package app.transfers

/**
 * Values for a swap result screen, all held as strings, with a rate that may be null.
 */
data class SwapResultScreenArgs(
    val fromCurrency: String,
    val targetCurrency: String,
    val fromAmount: String,
    val targetAmount: String,
    val rate: String?
)
