package news

import com.mivetix.wallet.screens.models.NewsItemModel

/**
 * Matches any NewsItemModel row; the list and position arguments are unused.
 */
class NewsItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean {
        return p1 is NewsItemModel
    }
}
