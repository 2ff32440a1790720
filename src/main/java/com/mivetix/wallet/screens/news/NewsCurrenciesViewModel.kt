/*
 * Keeps a saved-state list of news symbols for the coins the user owns. Creating the view model
 * calls reset, which collects the owned-coin stream for as long as the view model lives. Each
 * emission is reduced to currency infos, the repository turns those into symbols, and the result
 * is published while the preloader flag is cleared. The scroll-state fields are only stored here
 * and are never read by this class.
 */
package com.mivetix.wallet.screens.news

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.Coin
import app.support.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallet.news.NewsRepository
import wallet.news.getSymbols
import java.io.Serializable
import java.util.HashMap

class NewsCurrenciesViewModel(
    private val newsRepository: NewsRepository,
    private val coinRepository: CoinsRepository2,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val listState: MutableLiveData<Parcelable> = savedStateHandle.getLiveData("KEY_NEWS_LIST_STATE")
    val nestedListState: MutableLiveData<HashMap<String, Parcelable>> =
        savedStateHandle.getLiveData("KEY_NEWS_NESTED_LIST_STATE")

    val symbols: MutableLiveData<List<Serializable>> = savedStateHandle.getLiveData("KEY_NEWS_SYMBOLS")

    init {
        reset()
    }

    override fun reset() {
        viewModelScope.launch(exceptionHandler) {
            // Null lists count as empty, and null coins or coins without currency info are
            // dropped. distinctUntilChanged skips refetching when the list is unchanged, and
            // collectLatest cancels a symbol fetch that is still running once a newer list
            // arrives.
            coinRepository.observeOwnedCoins(false).map { coins -> coins.orEmpty().mapNotNull { it?.coin?.currencyInfo } }.distinctUntilChanged().collectLatest { currencyInfo ->
            val symbols = newsRepository.getSymbols(currencyInfo)
            // The symbols are copied into an ArrayList so the value stored in saved state is a
            // list typed as Serializable.
            val data: List<Serializable> = withContext(Dispatchers.Default) { ArrayList<Serializable>(symbols) }

            // The preloader is hidden only after symbols arrive, so a failed fetch leaves it
            // showing.
            savedStateHandle["KEY_SHOW_PRELOADER"] = false
            this@NewsCurrenciesViewModel.symbols.value = data
        } }
    }

}
