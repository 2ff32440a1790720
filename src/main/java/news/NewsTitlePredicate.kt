/*
 * Matches only Title items; the list and position are ignored.
 */
package news

import app.model2.Title

class NewsTitlePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is Title
    }
}
