package app.wallet.coins

object UsdtTokens {
    /**
     * Lets Java read this as a static field, without INSTANCE or getter.
     */
    @JvmField
    val usdtSymbols: List<String> = listOf("USDT", "USDT20", "USDTRX")
}
