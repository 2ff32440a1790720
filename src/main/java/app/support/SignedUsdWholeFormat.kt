/*
 * Builds a dollar format with a plus or minus prefix and no decimals.
 */
package app.support

import java.text.DecimalFormat

val SignedUsdWholeFormat: () -> DecimalFormat = {
    DecimalFormat("+\$###,###,##0;\u2212\$###,###,##0")
}
