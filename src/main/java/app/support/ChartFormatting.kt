package app.support

import android.view.View
import androidx.core.view.doOnLayout
import java.math.BigDecimal
import java.math.MathContext
import java.text.DecimalFormat

/** True unless the amount is zero (property form of [isNotZero]). */
val BigDecimal.isNotZero: Boolean
    @JvmName("isNotZeroValue") get() = MoneyFormatter.isNotZero(this)

/**
 * The change from this value to [other] as a fraction of this value (0.05 is +5%); zero when
 * this value is zero.
 */
infix fun BigDecimal.relativeChangeTo(other: BigDecimal): BigDecimal =
    if (MoneyFormatter.isZero(this)) BigDecimal.ZERO
    else (other - this).divide(this, MathContext.DECIMAL64)

/**
 * A fraction as percent text, e.g. 0.1234 as "12.34%"; values that round to 0% use [fallback]
 * (or "" without one).
 */
fun BigDecimal.formatPercent(fallback: DecimalFormat?): String = MoneyFormatter.formatOrFallback(this, fallback)

/** Runs [block] once after the view's next layout pass (at once if it is laid out and clean). */
fun View.observeChanges(block: () -> Unit) {
    doOnLayout { block() }
}
