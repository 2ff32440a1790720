/*
 * Matches list items by type alone: any NewsItemModel, whatever the list or position.
 */
package news

import com.mivetix.wallet.screens.models.NewsItemModel

class NewsItemMatcher : (Any, List<Any>?, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>?, position: Int): Boolean {
        return item is NewsItemModel
    }
}
