/*
 * Builds a whole-number format grouping thousands with MoneyFormatter's space separator.
 */
package app.support

import java.text.DecimalFormat

val WholeNumberFormat: () -> DecimalFormat = {
    DecimalFormat("#,##0").apply { decimalFormatSymbols = MoneyFormatter.groupingSymbols }
}
