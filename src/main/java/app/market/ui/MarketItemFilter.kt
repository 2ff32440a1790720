/*
 * Predicate that accepts only MarketItem rows and ignores the list and index.
 */
package app.market.ui

import app.data2.MarketItem

class MarketItemFilter: (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, itemsList: List<Any?>, index: Int): Boolean {
        return item is MarketItem
    }
}
