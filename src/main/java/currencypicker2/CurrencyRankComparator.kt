/*
 * Sorts items in descending order of their selected value.
 */
package currencypicker2

import app.swap2.CoinItem

class CurrencyRankComparator<T> : Comparator<CoinItem> {
    override fun compare(o1: CoinItem, o2: CoinItem): Int {
        return compareValues(o2.selected,o1.selected)
    }
}
