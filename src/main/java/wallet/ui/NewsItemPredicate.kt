/*
 * Matches adapter items that are NewsSection instances, ignoring list and position.
 */
package wallet.ui

import app.model2.NewsSection

class NewsItemPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int) = item is NewsSection

}
