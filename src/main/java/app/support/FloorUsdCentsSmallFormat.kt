/*
 * Builds a dollar format with at most two decimals, rounding toward negative infinity.
 */
package app.support

import java.math.RoundingMode
import java.text.DecimalFormat

val FloorUsdCentsSmallFormat: () -> DecimalFormat = {
    DecimalFormat("\$###,###,##0.##").apply { roundingMode = RoundingMode.FLOOR }
}
