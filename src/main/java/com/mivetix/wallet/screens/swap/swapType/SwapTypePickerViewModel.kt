/*
 * Holds the swap type picker state that the fragment collects and starts loading it once, when the
 * view model is built.
 */
package com.mivetix.wallet.screens.swap.swapType

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.support.ErrorHandler
import app.assets.CoinSyncer
import swaptype.loadSwapTypeItems

internal class SwapTypePickerViewModel(
    internal val repository: CoinSyncer,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, isPreloadEnabled = true) {

    /**
     * The Boolean shows secondary descriptions and hides the title; null means nothing has loaded
     * yet.
     */
    internal val selectedType = MutableStateFlow<Pair<Boolean, List<SwapTypeItem>?>?>(null)

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared, and failures
        // go to the base class's exceptionHandler.
        viewModelScope.launch(exceptionHandler) { loadSwapTypeItems() }
    }
}
