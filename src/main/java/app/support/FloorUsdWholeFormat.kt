/*
 * Builds a dollar format with no decimals, rounding toward negative infinity.
 */
package app.support

import java.math.RoundingMode
import java.text.DecimalFormat

val FloorUsdWholeFormat: () -> DecimalFormat = {
    DecimalFormat("\$###,###,##0").apply { roundingMode = RoundingMode.FLOOR }
}
