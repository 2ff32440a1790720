/*
 * Builds a percent format, so 0.1234 becomes "12.34%".
 */
package app.support

import java.text.DecimalFormat

val PercentFormat: () -> DecimalFormat = {
    DecimalFormat("#.##%")
}
