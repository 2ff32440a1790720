/*
 * Collects the view model's sorted coin flow into a MarketStateCollector for the given list.
 * invoke suspends until that flow completes or the coroutine is cancelled.
 */
package app.market.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SetupRecyclerCoroutine(
    private val fragment: MarketFragment,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager
) {
    suspend operator fun invoke() {
        fragment.viewModel.sortedCoinsFlow.collect(
            MarketStateCollector(
                fragment,
                recyclerView,
                layoutManager
            )
        )
    }
}
