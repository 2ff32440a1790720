package app.support

import java.math.BigDecimal

/** [block]'s result, or [defaultValue] when it throws (logged like runSilentlyOr). */
suspend inline fun <T> runSilentlyOrDefault(crossinline block: suspend () -> T, defaultValue: T): T =
    runSilentlyOr(block, defaultValue)

/** The price text of [amount] (MoneyFormatter.formatCurrencyCode). */
fun formatCurrencyCode(amount: BigDecimal?): String = MoneyFormatter.formatCurrencyCode(amount)
