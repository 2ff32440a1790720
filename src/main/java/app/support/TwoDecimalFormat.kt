package app.support

import java.text.DecimalFormat

// --- currency-code preset formatters ---

val TwoDecimalFormat: () -> DecimalFormat = {
    DecimalFormat("#,##0.00").apply { decimalFormatSymbols = MoneyFormatter.groupingSymbols }
}
