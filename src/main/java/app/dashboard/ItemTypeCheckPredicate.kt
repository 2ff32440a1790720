/*
 * Delegate matcher that claims an item only when it is a FlaggedItem.
 */
package app.dashboard

import app.model2.FlaggedItem

class ItemTypeCheckPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is FlaggedItem
    }
}
