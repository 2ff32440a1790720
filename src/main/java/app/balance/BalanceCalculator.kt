/*
 * Resolves colours through ResourceStrings and gives the balance breakdown a BigDecimal ratio
 * helper. The grey and key colours are resolved on first access and then cached. The per-coin
 * lookup in CoinColors instead reflects over the R.color fields on every call.
 */
package app.balance

import app.support.CoinIconLoader
import app.support.MoneyFormatter
import app.support.ResourceStrings
import com.xgo.wallet.R
import java.math.BigDecimal

class BalanceCalculator(
    private val formatter: CoinIconLoader,
    private val colorResolver: ResourceStrings
) {

    val greyColor by lazy { colorResolver.resolveValue(R.color.grey) }
    private val keyColorValue by lazy { colorResolver.resolveValue(R.color.keyColor) }

    fun divide(a: BigDecimal, b: BigDecimal): BigDecimal {
        // Division goes through Float, which keeps only about seven significant digits. For
        // example, 1 / 3 gives 0.33333334. A zero divisor yields 0 instead of throwing.
        val value = if (MoneyFormatter.isZero(b)) 0f else a.toFloat() / b.toFloat()
        return BigDecimal(value.toString())
    }

    fun getKeyColor(): Int {
        return keyColorValue
    }

    /** Colour of each coin in the balance breakdown. */
    val colors = CoinColors()

    inner class CoinColors {

        // A coin with no matching colour resource falls back to the key colour.
        fun colorFor(id: String): Int = colorOrDefault(id, getKeyColor())

        /**
         * The colour resource named after the coin (R.color.coin_<id in lower case>), else [default].
         */
        fun colorOrDefault(id: String, default: Int): Int =
            R.color::class.java.fields
                .firstOrNull { it.name == "coin_" + id.lowercase() }
                ?.let { colorResolver.resolveValue(it.getInt(null)) }
                ?: default
    }
}
