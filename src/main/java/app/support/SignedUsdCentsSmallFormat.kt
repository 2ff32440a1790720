/*
 * Builds a dollar format with a plus or minus prefix and at most two decimals, used for amounts
 * below one.
 */
package app.support

import java.text.DecimalFormat

val SignedUsdCentsSmallFormat: () -> DecimalFormat = {
    DecimalFormat("+\$###,###,##0.##;\u2212\$###,###,##0.##")
}
