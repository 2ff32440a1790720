/*
 * Binds one news section row that holds its own horizontal news list, and keeps that list's scroll
 * position across detach and reattach. On attach it restores the saved state for the section title
 * and registers a save callback in the shared pendingCallbacks; on detach, RemoveListenerAction
 * receives the same callback.
 */
package news

import app.utils.views.RecyclerViewSetup
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.models.NewsItemModel
import com.mivetix.wallet.utils.views.SpanningLinearLayoutManager
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsListBinder(private val onItemClick: (NewsItemModel) -> Unit, private val viewModel: NewsListAdapter) : (AdapterDelegateViewHolder<NewsSection>) -> Unit {
    override fun invoke(clickViewModel: AdapterDelegateViewHolder<NewsSection>) {
        val rvNewsList = clickViewModel.findViewById<RecyclerView>(R.id.newsList)
        val newsAdapter =
            NewsAdapter(false, onItemClick)
        rvNewsList.adapter = newsAdapter
        val layoutManager = SpanningLinearLayoutManager(clickViewModel.context)
        rvNewsList.layoutManager = layoutManager
        RecyclerViewSetup().configure(rvNewsList)

        // Stores the list's layout state under the section title so it can be restored later
        val saveScrollState: () -> Unit = {
            layoutManager.onSaveInstanceState()?.let { viewModel.scrollStateCache.states[clickViewModel.item.title] = it }
        }
        clickViewModel.onViewDetachedFromWindow(RemoveListenerAction(saveScrollState, viewModel))
        clickViewModel.onViewAttachedToWindow {
            viewModel.restoreScrollState(clickViewModel.item.title, layoutManager)
            viewModel.pendingCallbacks.add(saveScrollState)
        }

        // Only setting items repeats on each bind; the adapter and layout manager created above
        // are reused for every item this holder shows.
        clickViewModel.bind {
            newsAdapter.setItems(clickViewModel.item.items)
        }
    }
}
