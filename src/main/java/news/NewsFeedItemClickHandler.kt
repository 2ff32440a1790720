/*
 * Opens a tapped news item through the fragment's NavController. When openInActivity is set, it
 * goes to the news activity with the item in NewsActivityArgs; otherwise it goes to the detail
 * fragment with NewsDetailedFragmentArgs.
 */
package news

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R

class NewsFeedItemClickHandler(private val fragment: NewsFeedFragment) : (NewsItemModel) -> Unit {
    override fun invoke(item: NewsItemModel) {
        if (fragment.openInActivity) {
            fragment.findNavController().navigate(
                R.id.newsActivity,
                NewsActivityArgs(newsItem = item).toBundle()
            )
        } else
            fragment.findNavController().navigate(
                R.id.newsDetailedFragment,
                NewsDetailedFragmentArgs(news = item).toBundle()
            )
    }
}
