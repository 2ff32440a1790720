package news

import app.utils.views.SpacerItem

/**
 * Matches rows that are SpacerItem, ignoring the list and the position.
 */
class DividerPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean {
        return p1 is SpacerItem
    }
}
