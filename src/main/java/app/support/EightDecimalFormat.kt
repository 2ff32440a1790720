/*
 * Builds an eight-decimal format grouping thousands with MoneyFormatter's space separator.
 */
package app.support

import java.text.DecimalFormat

val EightDecimalFormat: () -> DecimalFormat = {
    DecimalFormat("#,##0.00000000").apply { decimalFormatSymbols = MoneyFormatter.groupingSymbols }
}
