/*
 * Binds a NewsSection view holder whose inner RecyclerView pages horizontally through the
 * section's news. Scroll position is shared with the outer NewsListAdapter. On attach, the state
 * saved for the section's title is restored and a save callback is added to pendingCallbacks. On
 * detach, the state is saved and that callback is removed. The child adapter is refilled from the
 * bound section each time bind fires.
 */
package news

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class LeadNewsListBinder(
    private val onItemClick: (NewsItemModel) -> Unit,
    private val adapter: NewsListAdapter
) : (AdapterDelegateViewHolder<NewsSection>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewHolder<NewsSection>) {
        viewHolder.findViewById<RecyclerView>(R.id.newsList).apply {
            val childAdapter = NewsAdapter(true, onItemClick)
            this.adapter = childAdapter
            val layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            PagerSnapHelper().attachToRecyclerView(this)
            // One instance serves both attach and detach, so the detach step removes exactly the
            // callback that the attach step added.
            val saveScrollStateAction = SaveScrollStateAction(
                adapter = this@LeadNewsListBinder.adapter,
                dataHost = viewHolder,
                layoutManager = layoutManager
            )
            viewHolder.onViewDetachedFromWindow(
                UnregisterScrollAction(
                    action = saveScrollStateAction,
                    adapter = this@LeadNewsListBinder.adapter
                )
            )

            viewHolder.onViewAttachedToWindow(
                NewsListSetupAction(
                    adapter = this@LeadNewsListBinder.adapter,
                    dataHost = viewHolder,
                    layoutManager = layoutManager,
                    onLayoutSaved = saveScrollStateAction
                )
            )

            viewHolder.bind(
                NewsListObserver(
                    adapter = childAdapter,
                    dataHost = viewHolder
                )
            )
        }
    }
}
