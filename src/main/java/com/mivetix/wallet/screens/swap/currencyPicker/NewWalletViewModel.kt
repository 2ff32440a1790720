/*
 * Supplies the picker's coin list and saves the chosen coin. filteredCurrencies chains three
 * steps: it takes coins from swapInteractor for the nav-args source, matches them by id against
 * stored coins, and then filters them by searchQuery. saveWallet stores a wallet in the
 * background. Only when that call returns without throwing does it emit selectedCoin; failures go
 * to the inherited coroutineExceptionHandler.
 */
package com.mivetix.wallet.screens.swap.currencyPicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.Coin
import androidx.lifecycle.liveData
import app.swap2.SwapInteractor
import kotlinx.coroutines.launch
import currencypicker2.NewWalletFragmentArgs
import app.wallet.coins.CoinsRepository2
import app.support.ErrorHandler
import app.callbacks.NavArgsProvider
import app.support.SingleLiveEvent

class NewWalletViewModel(
    private val walletRepository : CoinsRepository2,
    savedStateHandle: SavedStateHandle,
    exceptionHandler: ErrorHandler,
    swapInteractor: SwapInteractor,
) : BaseViewModel(
    savedStateHandle = savedStateHandle,
    errorMapper = exceptionHandler,
    isPreloadEnabled = true,
) {
    val searchQuery = MutableLiveData<String?>(null)

    val selectedCoin = SingleLiveEvent<Coin>()

    /**
     * Each new interactor list reruns the stored-coin lookup, and each looked-up list subscribes
     * to searchQuery again. For example, interactor ids 1 and 3 checked against stored coins 1, 2
     * and 3 give rows 1 and 3. A null repository result gives an empty list.
     */
    val filteredCurrencies: LiveData<List<Coin>> =
        swapInteractor.observeCoins(
            NavArgsProvider(this).invoke().let { NewWalletFragmentArgs.fromBundle(it).source },
            true,
        ).switchMap { items ->
            // The picker's rows are the stored coins of the listed items (no wallet yet).
            liveData { emit(walletRepository.getAllCoins().orEmpty().filter { coin -> items.any { it.id == coin.id } }) }
        }.switchMap { list ->
            searchQuery.map { query ->
                with(ListWrapper(list, query)) {
                    filter(filter)
                }
            }
        }

    fun saveWallet(coin: Coin){
        viewModelScope.launch(coroutineExceptionHandler) {
            walletRepository.saveWallet(coin)
            selectedCoin.value = coin
        }
    }

}
