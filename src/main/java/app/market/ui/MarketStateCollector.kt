/*
 * Receives each sorted coin list and keep-scroll flag from the view model and builds the rows to
 * show. It submits them to the adapter's differ, with a ResultsUpdater built from the same state
 * to run after the diff. While loading with an empty search query, a non-empty list gets a
 * recently-searched title row in front. After each submission the scroll listener is replaced, so
 * this collector keeps only one attached.
 */
package app.market.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class MarketStateCollector(
    private val fragment: MarketFragment,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager
): FlowCollector<Pair<List<Any>, Boolean>> {
    private var scrollListener: MarketScrollListener? = null

    override suspend fun emit(value: Pair<List<Any>, Boolean>) {
        val (coins, keepScroll) = value
        val isLoading = fragment.viewModel.isLoading.value
        val isSearching = isLoading &&
                fragment.viewModel.searchQuery.value.isEmpty()

        val list = if (isSearching) {
            val list = mutableListOf<Any>()
            // Under that condition, no coins yields an empty list rather than a lone title row.
            if (coins.isNotEmpty()) {
                list.add(recyclerView.resources.getString(R.string.recently_searched))
                list.addAll(coins)
            }
            list
        } else {
            coins
        }

        fragment.adapter.differ.submitList(
            list,
            ResultsUpdater(
                fragment,
                isLoading,
                list,
                keepScroll,
                recyclerView,
                layoutManager
            )
        )
        scrollListener?.let(recyclerView::removeOnScrollListener)
        // A new listener starts with no stored window, so the next scroll pushes coins again even
        // if the visible range has not moved.
        scrollListener = MarketScrollListener(layoutManager, fragment).also(recyclerView::addOnScrollListener)
    }
}
