package news

import adapters.BaseListAdapter
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import delegates.LayoutItemDelegate
import app.support.CoinIconLoader
import views.ScrollStateCache

/**
 * Delegates are registered in this order, and each one's predicate decides which items it renders.
 */
class NewsListAdapter(
    val viewModel: CoinIconLoader,
    onItemClick: (NewsItemModel) -> Unit,
    onTitleClick: (String) -> Unit,
) : BaseListAdapter<Any>(NewsDiffCallback()) {

    val scrollStateCache = ScrollStateCache()
    /**
     * A LinkedHashSet keeps insertion order and drops duplicates, so each callback runs once per
     * collect, in order.
     */
    var pendingCallbacks = LinkedHashSet<() -> Unit>()

    init {
        items.add(
            LayoutItemDelegate(
                layoutRes = R.layout.news_vertical_list_item,
                predicate = NewsItemMatcher(),
                binder = VerticalNewsBinder(onItemClick),
                viewFactory = ItemBindingFactory,
            ),
        )

        items.add(
            LayoutItemDelegate(
                layoutRes = R.layout.news_lead_horizontal_list,
                predicate = NewsSelectionPredicate,
                binder = LeadSectionBinder(onItemClick, this),
                viewFactory = NewsViewHolderFactory,
            ),
        )

        // Sections with type 2 use the horizontal list layout and NewsListBinder.
        items.add(
            LayoutItemDelegate(
                layoutRes = R.layout.news_horizontal_list,
                predicate = FeaturedSectionPredicate,
                binder = NewsListBinder(onItemClick, this),
                viewFactory = LeadListViewFactory,
            ),
        )
        items.add(
            LayoutItemDelegate(
                layoutRes = R.layout.news_title_item,
                predicate = TitlePredicate(),
                binder = SectionHeaderBinder(this, onTitleClick),
                viewFactory = NewsItemInflater,
            ),
        )

        items.add(
            LayoutItemDelegate(
                layoutRes = R.layout.news_list_divider,
                predicate = DividerPredicate(),
                binder = DividerBinder,
                viewFactory = DividerViewFactory,
            ),
        )
    }

    /**
     * If no state is saved for key, the layout manager returns to position 0 instead of keeping
     * its current offset.
     */
    fun restoreScrollState(key: String, layoutManager: RecyclerView.LayoutManager) {
        scrollStateCache.states[key]?.let { state ->
            layoutManager.onRestoreInstanceState(state)
        } ?: layoutManager.scrollToPosition(0)
    }

    /**
     * Pending callbacks run first so they can write their states into the cache before it is
     * returned.
     */
    fun collectScrollStates(): HashMap<String, Parcelable> {
        pendingCallbacks.forEach { it() }
        return scrollStateCache.states
    }
}
