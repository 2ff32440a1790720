/*
 * Delegate filter that accepts an item only when it is a FlagHolder.
 */
package app.dashboard

import app.model2.FlagHolder

class FriendsFilter : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean =
        item is FlagHolder
}
