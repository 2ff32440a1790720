/*
 * Holds the sort order chosen on the sort screen as a read-only StateFlow, seeded from the
 * screen's navigation arguments through the saved state. setSort runs its update in viewModelScope
 * and delegates it to app.market.ui.setSort with this view model.
 */
package com.mivetix.wallet.screens.market

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider
import app.market.ui.MarketSortFragmentArgs
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MarketSortViewModel internal constructor(
    val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(
    savedStateHandle = savedStateHandle,
    errorMapper = errorHandler,
    isPreloadEnabled = true,
) {
    /**
     * The starting value is read once, at construction, from the selected argument of
     * MarketSortFragmentArgs.
     */
    internal val mutableSortState = MutableStateFlow(
        NavArgsLazy(MarketSortFragmentArgs::class, NavArgsProvider(this)).value.selected
    )
    val sortState = mutableSortState.asStateFlow()
    @JvmField val selectedSort = sortState
    @JvmField val analytics = analyticsTracker

    fun setSort(sort: MarketSort) {
        // Failures inside the launched update go to exceptionHandler instead of reaching the
        // caller of setSort.
        viewModelScope.launch(exceptionHandler) {
            app.market.ui.setSort(this@MarketSortViewModel, sort)
        }
    }
}
