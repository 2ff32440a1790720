package app.transfers

import app.swap2.CoinItem
import n.a_2

class CoinEnabledMapper : a_2<Pair<List<CoinItem>, String>, Boolean> {
    override fun apply(inputs: Pair<List<CoinItem>, String>): Boolean {
        val (coinItems, toCoin) = inputs

        // False when no item matches toCoin or the matching item's selected flag is null.
        return coinItems.firstOrNull { it.id == toCoin }?.selected == true
    }
}
