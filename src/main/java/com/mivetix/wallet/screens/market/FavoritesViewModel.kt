package com.mivetix.wallet.screens.market

import androidx.lifecycle.SavedStateHandle
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel
import wallet.market.MarketRepository

/**
 * The repository is public, so callers reach it through this view model.
 */
class FavoritesViewModel(
    savedState: SavedStateHandle,
    errorHandler: ErrorHandler,
    val favoritesRepository: MarketRepository,
) : BaseViewModel(savedState, errorHandler, true)
