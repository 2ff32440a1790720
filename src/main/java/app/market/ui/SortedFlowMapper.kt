package app.market.ui

import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.market.MarketSort
import com.mivetix.wallet.screens.market.MarketViewModel
import kotlinx.coroutines.flow.FlowCollector

class SortedFlowMapper(
    private val upstream: FlowCollector<Pair<List<Coin>, Boolean>>,
    private val sort: MarketSort,
    private val model: MarketViewModel
) : FlowCollector<List<Coin>> {
    override suspend fun emit(value: List<Coin>) {
        // Every non-name sort breaks ties by currency name ascending; any unlisted sort falls back
        // to coin key.
        val comparator = when (sort) {
            MarketSort.CHANGE_UP -> MarketViewModel.ByChangePercentAscending()
                .thenComparing(MarketViewModel.ByCurrencyNameAscending())
            MarketSort.CHANGE_DOWN -> MarketViewModel.ByChangePercentDescending()
                .thenComparing(MarketViewModel.ByCurrencyNameAscendingFallback())
            MarketSort.POPULARITY_UP -> MarketViewModel.ByVolumeAscending()
                .thenComparing(MarketViewModel.ByCurrencyNameAscendingSecondary())
            MarketSort.POPULARITY_DOWN -> MarketViewModel.ByVolumeDescending()
                .thenComparing(MarketViewModel.ByCurrencyNameAscendingTertiary())
            MarketSort.PRICE_UP -> MarketViewModel.ByPriceAscending()
                .thenComparing(MarketViewModel.ByCurrencyNameAscendingQuaternary())
            MarketSort.PRICE_DOWN -> MarketViewModel.ByPriceDescending()
                .thenComparing(MarketViewModel.ByCurrencyNameAscendingQuinary())
            MarketSort.NAME_UP -> MarketViewModel.ByNameAscending()
            MarketSort.NAME_DOWN -> MarketViewModel.ByNameDescending()
            else -> MarketViewModel.ByCoinKeyAscending()
        }
        // Read and reset in one step, so only the first list emitted after the flag was set
        // carries true.
        val flag = model.candlesSubscribed.also { model.candlesSubscribed = false }
        // sortedWith returns a new stable-sorted list and leaves the incoming list unchanged.
        upstream.emit(
            value = Pair(value.sortedWith(comparator), flag)
        )
    }
}
