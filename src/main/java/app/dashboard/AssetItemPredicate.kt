/*
 * Delegate matcher that accepts only EmptyHolder items, ignoring list and position.
 */
package app.dashboard

import app.model2.EmptyHolder

class AssetItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is EmptyHolder
    }
}
