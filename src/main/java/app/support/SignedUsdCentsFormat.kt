/*
 * Builds a dollar format with a plus or minus prefix and at most two decimals.
 */
package app.support

import java.text.DecimalFormat

val SignedUsdCentsFormat: () -> DecimalFormat = {
    DecimalFormat("+\$###,###,##0.##;\u2212\$###,###,##0.##")
}
