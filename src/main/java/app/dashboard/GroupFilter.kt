/*
 * Delegate filter that accepts an item only when it is a GroupItem.
 */
package app.dashboard

import app.model2.GroupItem

class GroupFilter : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean =
        p1 is GroupItem
}
