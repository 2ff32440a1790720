/*
 * Sorts each emitted market list with the comparator for a fixed sort choice and forwards it
 * paired with a one-shot flag. The flag is the view model's `candlesSubscribed` value, which
 * `setSearchEnable` sets when loading changes. Reading it here also clears it, so only the first
 * list emitted after such a change carries true.
 */
package app.market.ui

import app.data2.MarketItem
import com.mivetix.wallet.screens.market.MarketSort
import com.mivetix.wallet.screens.market.MarketViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each change, popularity and price order adds a second comparator that only decides ties.
 * NAME_UP, NAME_DOWN and any other value use a single comparator, and values not listed fall back
 * to `ByCoinKeyAscending`.
 */
fun MarketSort.comparator(): Comparator<MarketItem> = when (this) {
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
            MarketSort.NAME_UP -> MarketViewModel.ByCurrencyNameAscendingSenary()
            MarketSort.NAME_DOWN -> MarketViewModel.ByNameDescending()
            else -> MarketViewModel.ByCoinKeyAscending()
        }

class SortedFlowMapper(
    private val upstream: FlowCollector<Pair<List<MarketItem>, Boolean>>,
    private val sort: MarketSort,
    private val model: MarketViewModel
) : FlowCollector<List<MarketItem>> {
    override suspend fun emit(value: List<MarketItem>) {
        // The comparator is rebuilt on every emission. `sortedWith` returns a new, stably sorted
        // list and leaves the incoming list unchanged.
        val comparator = sort.comparator()
        // `also` returns the value read before the reset. For example, true is forwarded once, and
        // later emissions get false until loading changes again.
        val flag = model.candlesSubscribed.also { model.candlesSubscribed = false }
        upstream.emit(
            value = Pair(value.sortedWith(comparator), flag)
        )
    }
}
