package news

import app.utils.views.RecyclerViewSetup
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.models.NewsItemModel
import com.mivetix.wallet.utils.views.SpanningLinearLayoutManager
import com.xgo.wallet.R
import df.b_2

class NewsListBinder(private val onItemClick: (NewsItemModel) -> Unit, private val viewModel: NewsListAdapter) : (b_2<NewsSection>) -> Unit {
    override fun invoke(clickViewModel: b_2<NewsSection>) {
        val rvNewsList = clickViewModel.z(R.id.newsList) as RecyclerView
        val newsAdapter =
            NewsAdapter(false, onItemClick)
        rvNewsList.adapter = newsAdapter
        // Kept in a local so the save and restore lambdas use the same layout manager the list
        // uses.
        val layoutManager = SpanningLinearLayoutManager(clickViewModel.v)
        rvNewsList.layoutManager = layoutManager
        RecyclerViewSetup().configure(rvNewsList)

        // Stores the list's layout state under the section title so it can be restored later
        val saveScrollState = {
            viewModel.scrollStateCache.states[clickViewModel.A().title] = layoutManager.m0()
        }
        clickViewModel.C(RemoveListenerAction(saveScrollState, viewModel))
        clickViewModel.B {
            // Restore runs before the save callback is queued again; sections with equal titles
            // share one cache entry.
            viewModel.restoreScrollState(clickViewModel.A().title, layoutManager)
            viewModel.pendingCallbacks.add(saveScrollState)
        }

        clickViewModel.y {
            newsAdapter.v(clickViewModel.A().items)
        }
    }
}
