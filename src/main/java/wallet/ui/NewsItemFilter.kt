/*
 * Matches adapter items by type alone: it returns true only for NewsItemModel and ignores the list
 * and the index.
 */
package wallet.ui

import com.mivetix.wallet.screens.models.NewsItemModel

class NewsItemFilter : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, itemIndex: Int): Boolean {
        return item is NewsItemModel
    }
}
