/*
 * Scroll listener that keeps the view model's set of on-screen coins current. Each onScrolled
 * takes the visible range from the grid layout manager and collects the coins of CoinListItem
 * entries in that slice of the adapter's items. When the range moved and the coin list changed, it
 * stores the list and asks the view model for prices and chart data. When scrolling goes idle, it
 * runs an adapter refresh that the fragment deferred through scrollPending.
 */
package app.dashboard

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.isNotNullOrEmpty
import items.CoinItem as CoinListItem
import com.mivetix.wallet.data.db.Coin

class CoinScrollListener(
    val layoutManager: GridLayoutManager,
    val fragment: DashboardFragment
) : RecyclerView.OnScrollListener() {
    /**
     * The last accepted range. Both start at -1, so the first valid scroll always counts as a
     * change.
     */
    var lastFirst: Int = -1
    var lastLast: Int = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE ->
                if (fragment.scrollPending) {
                    // The flag is cleared before the refresh, so one deferred request produces one
                    // refresh.
                    fragment.scrollPending = false
                    fragment.getListAdapter().refresh()
                }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // The +1 turns the inclusive last position into subList's exclusive end; the result is
        // then capped at itemCount - 1.
        val lastVisible = layoutManager.findLastVisibleItemPosition() + 1
        val totalItems = minOf(lastVisible, fragment.getListAdapter().itemCount - 1)
        // A negative first position means no child is visible, and an empty adapter makes the end
        // -1; either case returns before subList is called.
        if (firstVisible < 0 || totalItems < 0) return
        val visibleSubList = fragment.getListAdapter().state.items
            .subList(firstVisible, totalItems)
        val coins = ArrayList<Coin>()
        val iterator = visibleSubList.iterator()
        while (iterator.hasNext()) {
            val coin: Coin? = (iterator.next() as? CoinListItem)?.coin
            if (coin != null) {
                coins.add(coin)
            }
        }

        val hasItems = fragment.getListAdapter().presenter.data.items.isNotNullOrEmpty()
        val hasCoins = coins.isNotEmpty()
        val validFirst = firstVisible >= 0
        val validTotal = totalItems >= 0
        val positionChanged = lastFirst != firstVisible || lastLast != totalItems

        // The range is remembered only when it is accepted here; otherwise lastFirst and lastLast
        // keep their old values, and the next scroll is compared against those.
        if (hasItems && hasCoins && validFirst && validTotal && positionChanged) {
            lastFirst = firstVisible
            lastLast = totalItems
            val viewModel = fragment.getViewModel()
            // Reload only when the set of visible coins has actually changed
            if (coins.isNotEmpty() && viewModel.visibleCoins != coins) {
                viewModel.visibleCoins = coins
                viewModel.refreshPrices()
                viewModel.loadChartData()
            }
        }
    }
}
