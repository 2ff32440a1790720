/*
 * Builds a four-decimal format grouping thousands with MoneyFormatter's space separator.
 */
package app.support

import java.text.DecimalFormat

val FourDecimalFormat: () -> DecimalFormat = {
    DecimalFormat("#,##0.0000").apply { decimalFormatSymbols = MoneyFormatter.groupingSymbols }
}
