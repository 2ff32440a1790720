/*
 * Opens a tapped news item. In activity mode it goes to the news activity with NewsActivityArgs,
 * otherwise to the detailed fragment with NewsDetailedFragmentArgs, both without navigation
 * options or extras.
 */
package news

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R

class NewsItemClickHandler(private val fragment: NewsCurrenciesFragment) : (NewsItemModel) -> Unit {
    override fun invoke(item: NewsItemModel) {
        if (fragment.isActivityMode) {
            fragment.findNavController().navigate(R.id.newsActivity, NewsActivityArgs(item).toBundle(), null, null)
        } else {
            fragment.findNavController().navigate(
                R.id.newsDetailedFragment,
                NewsDetailedFragmentArgs(item).toBundle(),
                null,
                null
            )
        }
    }
}
