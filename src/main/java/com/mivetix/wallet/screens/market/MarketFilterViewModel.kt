/*
 * Holds the analytics tracker that MarketFilterFragment uses and adds no state beyond
 * BaseViewModel.
 */
package com.mivetix.wallet.screens.market

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel

class MarketFilterViewModel(
    val analytics: AnalyticsTracker,
    savedState: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedState, errorHandler, true)
