/*
 * Turns BigDecimal amounts into display strings for dollars, other currencies, percentages and
 * plain numbers. Most methods map null to a minus sign, handle zero and tiny amounts with fixed
 * strings, then pick a DecimalFormat preset by the amount's size. Each preset is built lazily from
 * a factory, so no pattern is parsed until its first use. The dollar presets write a literal "$"
 * that formatUsdSymbol and formatCurrency then swap for the resolved symbol, while
 * formatOrFallback and parsePercent both go through percentFormat.
 */
package app.support

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

/**
 * Currency and percent display formatter. Holds lazily built DecimalFormat
 * presets: signed cents below 1000, whole units from 1000 up, and more
 * decimals for small amounts.
 */
object MoneyFormatter {

    /**
     * Smallest magnitude shown as a number. A nonzero amount below it displays as "<$0.01", and
     * formatCurrencyCode switches to eight decimals under it.
     */
    val minDisplayValue: BigDecimal = BigDecimal("0.01")
    val maxDisplayValue: BigDecimal = BigDecimal(999999.99)
    val thousand: BigDecimal = BigDecimal("1000")

    // ---- presets ----
    val usdFloorFormat: Lazy<DecimalFormat> = lazy(FloorUsdCentsFormat)
    val signedUsdFormat: Lazy<DecimalFormat> = lazy(SignedUsdCentsFormat)
    val usdSmallFormat: Lazy<DecimalFormat> = lazy(FloorUsdCentsSmallFormat)
    val signedUsdSmallFormat: Lazy<DecimalFormat> = lazy(SignedUsdCentsSmallFormat)
    val usdLargeFormat: Lazy<DecimalFormat> = lazy(FloorUsdWholeFormat)
    val signedUsdLargeFormat: Lazy<DecimalFormat> = lazy(SignedUsdWholeFormat)
    val percentFormat: Lazy<DecimalFormat> = lazy(PercentFormat)
    val percentWholeFormat: Lazy<DecimalFormat> = lazy(PercentWholeFormat)
    /**
     * The space-grouped factories read this field, which works because the lazy presets only run
     * them after the object is initialized.
     */
    val groupingSymbols: DecimalFormatSymbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
    val wholeFormat: Lazy<DecimalFormat> = lazy(WholeNumberFormat)
    val twoDecimalFormat: Lazy<DecimalFormat> = lazy(TwoDecimalFormat)
    val fourDecimalFormat: Lazy<DecimalFormat> = lazy(FourDecimalFormat)
    val eightDecimalFormat: Lazy<DecimalFormat> = lazy(EightDecimalFormat)

    // ---- unprefixed plain decimal ----
    val plainNumberFormat: NumberFormat = NumberFormat.getNumberInstance().apply {
        isGroupingUsed = true
        maximumFractionDigits = 12
        minimumFractionDigits = 2
        // DOWN truncates toward zero, and the fraction shows 2 to 12 digits, so 2 prints as "2.00"
        // and 1.23456 keeps every digit.
        roundingMode = RoundingMode.DOWN
    }

    fun formatUsd(amount: BigDecimal?): String = formatCurrency(amount, "USD")

    fun formatUsdSymbol(amount: BigDecimal?): String {
        val symbol = Currency.getInstance("USD").symbol
        val out =
            when {
                // The checks run in order, with zero tested before the tiny-amount case. Each size
                // test uses abs, so negatives pick the same preset. For example, -1234.7 reaches
                // the whole-dollar preset and prints "−$1,235" in an English locale.
                amount == null -> "\u2212"
                isZero(amount) -> "\$0.0"
                amount.abs() < minDisplayValue -> "<\$0.01"
                amount.abs() < BigDecimal.ONE -> signedUsdSmallFormat.value.format(amount)
                amount.abs() < thousand -> signedUsdFormat.value.format(amount)
                else -> signedUsdLargeFormat.value.format(amount)
            }
        // The fixed "$0.0" and "<$0.01" strings are rewritten too.
        return out.replace("\$", symbol, false)
    }

    fun formatCurrency(amount: BigDecimal?, currencyCode: String): String {
        // Falls back to the code itself whenever runOrNull yields null.
        val symbol = runOrNull { Currency.getInstance(currencyCode).symbol } ?: currencyCode
        val out =
            when {
                amount == null -> "\u2212"
                isZero(amount) -> "\$0.0"
                amount.abs() < minDisplayValue -> "<\$0.01"
                // The floor presets round toward negative infinity, so 12.349 gives "$12.34" and
                // -0.019 gives "-$0.02".
                amount.abs() < BigDecimal.ONE -> usdSmallFormat.value.format(amount)
                amount.abs() < thousand -> usdFloorFormat.value.format(amount)
                else -> usdLargeFormat.value.format(amount)
            }
        return out.replace("\$", symbol, false)
    }

    fun formatPercentWhole(amount: BigDecimal): String = formatOrFallback(amount, percentWholeFormat.value)

    fun parsePercent(amount: BigDecimal): BigDecimal =
        when {
            isZero(amount) -> BigDecimal.ZERO
            else -> {
                val raw = percentFormat.value.format(amount)
                // A comma decimal separator becomes a dot so BigDecimal can parse it. For example,
                // 0.1234 formats as "12.34%" and comes back as 12.34.
                val noComma = raw.replace(",", ".", false)
                val noSign = noComma.replace("%", "", false)
                BigDecimal(noSign)
            }
        }

    fun formatWithSuffix(amount: BigDecimal?, suffix: String?): String =
        when {
            // A null suffix still leaves the trailing space, so 5 with null gives "5.00 " in an
            // English locale.
            amount == null -> "\u2212"
            else -> plainNumberFormat.format(amount) + " " + (suffix ?: "")
        }

    fun formatCurrencyCode(amount: BigDecimal?): String {
        return when {
            amount == null -> "\u2212"
            else -> {
                val formatter =
                    when {
                        // These thresholds compare the signed value, so every negative amount
                        // takes the eight-decimal branch.
                        amount < minDisplayValue -> eightDecimalFormat.value
                        amount < BigDecimal.ONE -> fourDecimalFormat.value
                        // The range is half-open, so maxDisplayValue and anything above it use the
                        // whole-number preset. For example, 1234.5 gives "1 234.50".
                        amount in BigDecimal.ONE..<maxDisplayValue -> twoDecimalFormat.value
                        else -> wholeFormat.value
                    }
                val numberStr = formatter.format(amount)
                "${runOrNull { Currency.getInstance("USD").symbol } ?: "USD"} $numberStr"
            }
        }
    }

    /**
     * compareTo ignores scale, so 0.00 counts as zero even though equals would say otherwise.
     */
    @JvmStatic
    fun isZero(value: BigDecimal): Boolean = value.compareTo(BigDecimal.ZERO) == 0

    @JvmStatic
    fun isNotZero(value: BigDecimal): Boolean = !isZero(value)

    /** Strictly above zero; null is not positive. */
    fun isPositive(value: BigDecimal?): Boolean = value != null && value.signum() > 0

    /** A percentage value for display, e.g. 12.34 gives "12.34%"; null gives the minus sign. */
    fun formatFloorAmount(amount: BigDecimal?): String =
        if (amount == null) "\u2212" else formatOrFallback(amount, percentWholeFormat.value)

    /** An amount in a currency given by code, e.g. "5.00 BTC". */
    fun format(amount: BigDecimal?, currencyCode: String?): String = formatWithSuffix(amount, currencyCode)

    fun formatOrFallback(value: BigDecimal, primary: DecimalFormat?): String {
        val abs = value.abs()
        // The magnitude is formatted as a percent, so -0.1234 gives "12.34%". The signed primary
        // format is used only when that rounds to "0%" or the value is zero, and a null primary
        // yields an empty string.
        val formatted = percentFormat.value.format(abs)
        return when {
            formatted == "0%" || isZero(value) -> primary?.format(value) ?: ""
            else -> formatted
        }
    }
}
