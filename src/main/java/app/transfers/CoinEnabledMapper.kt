/*
 * Returns true only if the first item whose id matches the target coin is marked selected;
 * otherwise false.
 */
package app.transfers

import app.swap2.CoinItem
import androidx.arch.core.util.Function

class CoinEnabledMapper : Function<Pair<List<CoinItem>, String>, Boolean> {
    override fun apply(inputs: Pair<List<CoinItem>, String>): Boolean {
        val (coinItems, toCoin) = inputs

        return coinItems.firstOrNull { it.id == toCoin }?.selected == true
    }
}
