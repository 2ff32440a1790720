package app.support

import java.math.RoundingMode
import java.text.DecimalFormat

// Factories for MoneyFormatter's lazily built formats

val FloorUsdCentsFormat: () -> DecimalFormat = {
    DecimalFormat("\$###,###,##0.##").apply { roundingMode = RoundingMode.FLOOR }
}
