/*
 * Orders coin items by wallet USD volume, largest first, because the arguments are compared in
 * reversed order.
 */
package currencypicker2

import app.swap2.CoinItem

class CurrencyPositionComparator<T> : Comparator<CoinItem> {
    override fun compare(o1: CoinItem, o2: CoinItem): Int {
        return compareValues(o2.walletUsdVolumeNumber,o1.walletUsdVolumeNumber)
    }
}
