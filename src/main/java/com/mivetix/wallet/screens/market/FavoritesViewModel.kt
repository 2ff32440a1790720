package com.mivetix.wallet.screens.market

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
) : BaseViewModel(savedState, errorHandler, true) {

    /** Codes on the watch list as far as this screen has set them. */
    val watchedCodes = MutableLiveData<Set<String>>(emptySet())

    /** Puts [code] on the watch list, or takes it off when this screen put it there. */
    fun toggleFavorite(code: String) {
        val watched = watchedCodes.value.orEmpty()
        viewModelScope.launch(exceptionHandler) {
            if (code in watched) {
                favoritesRepository.removeFromWatchList(code)
                watchedCodes.value = watchedCodes.value.orEmpty() - code
            } else {
                favoritesRepository.addToWatchList(code)
                watchedCodes.value = watchedCodes.value.orEmpty() + code
            }
        }
    }
}
