/*
 * Publishes the chosen sort by writing it into the sort view model's mutable state.
 */
package app.market.ui

import com.mivetix.wallet.screens.market.MarketSort
import com.mivetix.wallet.screens.market.MarketSortViewModel

internal suspend fun setSort(
    m: MarketSortViewModel,
    sort: MarketSort
) {
    m.mutableSortState.value = sort
}
