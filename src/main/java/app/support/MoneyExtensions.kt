/*
 * Each function hands its receiver straight to the same-named MoneyFormatter method, and nullable
 * receivers are passed on as they are.
 */
package app.support

import java.math.BigDecimal

// Extension forms of the MoneyFormatter calls.

fun BigDecimal.isZero(): Boolean = MoneyFormatter.isZero(this)

fun BigDecimal.isNotZero(): Boolean = MoneyFormatter.isNotZero(this)

/**
 * The receiver is nullable, so this can be called on null; MoneyFormatter decides the result for
 * null.
 */
fun BigDecimal?.isPositive(): Boolean = MoneyFormatter.isPositive(this)

fun BigDecimal?.formatUsd(): String = MoneyFormatter.formatUsd(this)

/** A signed USD change, e.g. "+$0.50". */
fun BigDecimal?.formatAmount(): String = MoneyFormatter.formatUsdSymbol(this)

fun BigDecimal?.formatFloorAmount(): String = MoneyFormatter.formatFloorAmount(this)

fun BigDecimal?.formatCurrencyCode(): String = MoneyFormatter.formatCurrencyCode(this)
