/*
 * Tests MoneyFormatter with the default locale set to US before any test runs. USD amounts are
 * rounded down; tiny, zero and null amounts get special text. Coin amounts are cut to 12 decimals
 * and followed by their code. Prices get more decimals the smaller they are.
 */
package app.support

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

/** MoneyFormatter's rules for the money screens: floor rounding, the small/zero/missing cases, the suffix. */
class MoneyFormatterTest {

    @Test
    fun usdAmountsRoundDownAndSmallZeroAndMissingHaveTheirOwnText() {
        // Rounding down: 12.349 becomes 12.34, not 12.35.
        assertEquals("$12.34", MoneyFormatter.formatUsd(BigDecimal("12.349")))
        // From 1,000 up the cents are dropped, so 1234.99 shows as $1,234.
        assertEquals("$1,234", MoneyFormatter.formatUsd(BigDecimal("1234.99")))
        assertEquals("$0.99", MoneyFormatter.formatUsd(BigDecimal("0.999")))
        // A positive amount under one cent shows as <$0.01.
        assertEquals("<$0.01", MoneyFormatter.formatUsd(BigDecimal("0.004")))
        assertEquals("$0.0", MoneyFormatter.formatUsd(BigDecimal("0.00")))
        // A null amount shows as the minus sign U+2212.
        assertEquals("\u2212", MoneyFormatter.formatUsd(null))
    }

    @Test
    fun coinAmountsKeepTheirDigitsTruncatedToTwelveWithTheCodeAfter() {
        // A whole amount still shows two decimals.
        assertEquals("5.00 BTC", MoneyFormatter.formatWithSuffix(BigDecimal("5"), "BTC"))
        assertEquals("1,234.123456789 ETH", MoneyFormatter.formatWithSuffix(BigDecimal("1234.123456789"), "ETH"))
        // 1.0000000000009 has 13 decimals; cutting to 12 leaves only zeros, so it shows as 1.00.
        assertEquals("1.00 BTC", MoneyFormatter.formatWithSuffix(BigDecimal("1.0000000000009"), "BTC"))
    }

    @Test
    fun pricesGetMoreDecimalsTheSmallerTheyAre() {
        // 0.005 gets eight decimals, while 0.5 below gets four.
        assertEquals("$ 0.00500000", MoneyFormatter.formatCurrencyCode(BigDecimal("0.005")))
        assertEquals("$ 0.5000", MoneyFormatter.formatCurrencyCode(BigDecimal("0.5")))
        // Large prices get two decimals, or none at a million, and use spaces as group separators.
        assertEquals("$ 43 210.50", MoneyFormatter.formatCurrencyCode(BigDecimal("43210.5")))
        assertEquals("$ 1 000 000", MoneyFormatter.formatCurrencyCode(BigDecimal("1000000")))
    }

    companion object {
        /**
         * Runs once before any test in the class, so separators do not depend on the machine's
         * locale.
         */
        @BeforeClass @JvmStatic
        fun usLocale() = Locale.setDefault(Locale.US)
    }
}
