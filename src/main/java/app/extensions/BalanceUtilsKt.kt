package app.extensions

import api.dto.ExchangeBalance
import app.support.MoneyFormatter

// =============================================================================
// Balance
// =============================================================================

/**
 * Checks if a given currency has a non-zero balance in any of the provided balance sources.
 *
 * @param currencyCode The currency code to check, e.g., "BTC".
 * @return `true` if the currency has a non-zero available balance in any of the three lists.
 */
fun Triple<List<ExchangeBalance>, List<ExchangeBalance>, List<ExchangeBalance>>.hasNonZeroBalance(
    currencyCode: String
): Boolean {
    return first.hasNonZeroBalanceIn(currencyCode)
            || second.hasNonZeroBalanceIn(currencyCode)
            || third.hasNonZeroBalanceIn(currencyCode)
}

fun List<ExchangeBalance>.hasNonZeroBalanceIn(currencyCode: String): Boolean {
    // Only the first entry for the currency is checked; later duplicates are ignored.
    val balance = find { it.currency == currencyCode }
    // A missing currency entry or a null available amount counts as zero, so the result is false.
    return balance?.available?.let { MoneyFormatter.isNotZero(it) } ?: false
}
