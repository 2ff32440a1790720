package app.data2

import app.market.ui.Change
import java.math.BigDecimal

/**
 * Chart summary of one market coin: the formatted change, its numeric value, the volume and the
 * close prices to draw.
 */
data class ChartData(
    val changeText: String?,
    val cVal: BigDecimal?,
    val volume: BigDecimal?,
    val list: List<Float>,
    val isPositive: Boolean,
    val isZero: Boolean,
    val approved: Boolean?
) : Change {
    override val change: String? get() = changeText
    override val isNeutral: Boolean get() = isZero
    override val isUp: Boolean get() = isPositive
}
