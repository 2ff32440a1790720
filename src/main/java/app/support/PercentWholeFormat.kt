/*
 * Builds a percent format with no decimals, so 0.126 becomes "13%".
 */
package app.support

import java.text.DecimalFormat

val PercentWholeFormat: () -> DecimalFormat = {
    DecimalFormat("#%")
}
