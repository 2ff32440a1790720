/*
 * Watches scrolling of the market list and works out a window of row indices: the visible rows
 * padded by ten on each side, clamped to the adapter. When that window changes, its MarketItem
 * rows become the view model's coin list. Tickers and candles are resubscribed only if the view
 * model already has tickers subscribed.
 */
package app.market.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data2.MarketItem
import com.mivetix.wallet.screens.market.MarketViewModel
import kotlin.math.max
import kotlin.math.min

/**
 * Hands the market items around the visible range to the view model,
 * which resubscribes tickers and candles for them (see MarketViewModel)
 */
class MarketScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MarketFragment
) : RecyclerView.OnScrollListener() {

    /**
     * A value of -1 means no window has been handled yet, so the first valid window always counts
     * as a change.
     */
    private var lastLoadedFrom = -1
    private var lastLoadedTo = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // load tickers for visible candles
        val itemsBeforeAndAfter: Int = 10
        // Example: if rows 3 to 8 are visible in a 12-row adapter, from is max(3-10, 0) = 0 and to
        // is min(8+10, 11) = 11.
        val from = max(layoutManager.findFirstVisibleItemPosition() - itemsBeforeAndAfter, 0)

        val to = min(
            layoutManager.findLastVisibleItemPosition() + itemsBeforeAndAfter,
            fragment.adapter.itemCount - 1
        )

        // From is never negative after max. This guard drops to = -1, which happens only when the
        // adapter is empty.
        if (from >= 0 && to >= 0) {
            if (lastLoadedFrom != from || lastLoadedTo != to) {
                lastLoadedFrom = from
                lastLoadedTo = to

                val result = fragment.adapter.items.subList(from, to + 1)
                    .mapNotNull {
                        if (it is MarketItem) {
                            it
                        } else {
                            null
                        }
                    }

                val coins = fragment.viewModel.coins
                // Skips windows that hold only non-market rows, such as the title. It also skips
                // windows equal to the current coin list, so an unchanged list causes no
                // resubscription.
                if (result.isNotEmpty() && coins != result) {
                    fragment.viewModel.coins = result
                    if (fragment.viewModel.tickersSubscribed) {
                        fragment.viewModel.subscribeTickers()
                        fragment.viewModel.subscribeCandles()
                    }
                }
            }
        }
    }
}
