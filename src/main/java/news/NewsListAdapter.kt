/*
 * Drives the news screen's RecyclerView from a flat list of mixed rows, diffed on a background
 * thread with NewsDiffCallback. Each row kind has its own delegate, picked by that delegate's
 * predicate. The adapter also caches the scroll states of nested lists by key, so a horizontal
 * section can return to its last offset after rebinding or recreation. Before those states are
 * collected, it runs a set of pending callbacks.
 */
package news

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.models.NewsItemModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.xgo.wallet.R
import app.support.CoinIconLoader
import views.ScrollStateCache

class NewsListAdapter(
    val viewModel: CoinIconLoader,
    onItemClick: (NewsItemModel) -> Unit,
    onTitleClick: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(NewsDiffCallback()) {

    /**
     * This cache is shared with the section binders that receive this adapter.
     */
    val scrollStateCache = ScrollStateCache()
    /**
     * As an ordered set, it holds each callback once and runs them in insertion order;
     * RemoveListenerAction removes its callback from it after running it.
     */
    var pendingCallbacks = LinkedHashSet<() -> Unit>()

    init {
        // The delegates manager hands each row to the first delegate whose predicate matches, so
        // this order matters wherever predicates overlap.
        delegatesManager.addDelegate(
            adapterDelegate(
                layout = R.layout.news_vertical_list_item,
                on = NewsItemMatcher(),
                layoutInflater = ItemBindingFactory,
                block = VerticalNewsBinder(onItemClick),
            ),
        )

        delegatesManager.addDelegate(
            adapterDelegate(
                layout = R.layout.news_lead_horizontal_list,
                on = NewsSelectionPredicate,
                layoutInflater = NewsViewHolderFactory,
                block = LeadNewsListBinder(onItemClick, this),
            ),
        )

        // Only sections of type 2 reach this delegate, through FeaturedSectionPredicate.
        delegatesManager.addDelegate(
            adapterDelegate(
                layout = R.layout.news_horizontal_list,
                on = FeaturedSectionPredicate,
                layoutInflater = LeadListViewFactory,
                block = NewsListBinder(onItemClick, this),
            ),
        )
        delegatesManager.addDelegate(
            adapterDelegate(
                layout = R.layout.news_title_item,
                on = NewsTitlePredicate(),
                layoutInflater = NewsItemInflater,
                block = SectionHeaderBinder(this, onTitleClick),
            ),
        )

        // Spacer rows use the divider layout with an empty bind step.
        delegatesManager.addDelegate(
            adapterDelegate(
                layout = R.layout.news_list_divider,
                on = DividerPredicate(),
                layoutInflater = DividerViewFactory,
                block = DividerBinder,
            ),
        )
    }

    /**
     * With no cached state for the key, the nested list scrolls back to the start, so it does not
     * keep an offset left by another section.
     */
    fun restoreScrollState(key: String, layoutManager: RecyclerView.LayoutManager) {
        scrollStateCache.states[key]?.let { state ->
            layoutManager.onRestoreInstanceState(state)
        } ?: layoutManager.scrollToPosition(0)
    }

    /** Takes the nested lists' saved states, keyed by section title, into the cache. */
    fun restoreScrollStates(states: HashMap<String, Parcelable>) {
        scrollStateCache.states.putAll(states)
    }

    fun collectScrollStates(): HashMap<String, Parcelable> {
        // The pending callbacks run first, so anything they do happens before the cached map is
        // returned.
        pendingCallbacks.forEach { it() }
        return scrollStateCache.states
    }
}
