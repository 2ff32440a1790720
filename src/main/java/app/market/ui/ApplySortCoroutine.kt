package app.market.ui

import com.mivetix.wallet.screens.market.MarketSort
import com.mivetix.wallet.screens.market.MarketViewModel

/**
 * Coroutine body run when a sort order is set: the new sort is flagged and
 * published only when it differs from the current one.
 */
suspend fun MarketViewModel.applySort(sort: MarketSort) {
    // Re-selecting the current sort leaves both sortChanged and sortState untouched.
    if (sort != sortState.value) {
        sortChanged = true
        sortState.emit(sort)
    }
}
