/*
 * Backs the swap currency picker by building a coin list from the navigation arguments, narrowing
 * it by the search query and reporting picks to analytics. When there is no supported set, wallet
 * coins and other coins come from the swap interactor; otherwise they come from the repository
 * through the two mappers. The two lists are zipped, joined, sorted by rank, and then re-filtered
 * through switchMap on every searchQuery change. The fiatTab value set through setFiatTab is read
 * only when tracking a selection.
 */
package com.mivetix.wallet.screens.swap.currencyPicker

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.navigation.NavArgsLazy
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import app.config.FeatureFlags
import currencypicker2.CoinListMapper
import currencypicker2.CurrencyFilter
import currencypicker2.SwapCurrencyPickerFragmentArgs
import app.swap2.CoinItem
import currencypicker2.CurrencyRankComparator
import currencypicker2.WalletCoinListMapper
import app.callbacks.NavArgsProvider
import app.support.ErrorHandler
import app.support.zip
import app.swap2.SwapInteractor

internal class SwapCurrencyPickerViewModel constructor(
    val currencyRepository: CoinsRepository2,
    private val analytics: AnalyticsTracker,
    val accountStore: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler, swapInteractor: SwapInteractor,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Arguments resolve lazily, but the items initializer reads them during construction, so they
     * must be available when the view model is created.
     */
    private val state: SwapCurrencyPickerFragmentArgs by NavArgsLazy(SwapCurrencyPickerFragmentArgs::class, NavArgsProvider(this))

    /**
     * Null means no query yet; the filter still receives it, so the full sorted list appears once
     * both coin sources emit.
     */
    val searchQuery: MutableLiveData<String?> = MutableLiveData(null)
    val fiatTab: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Gives the currency of the other side of the swap: source when picking the "to" currency,
     * target otherwise.
     */
    val selectedCurrency: String
        get() = if (state.isTo) state.source else state.target

    // Without a supported set the coins come from the swap interactor, otherwise from the repository
    val items: LiveData<List<CoinItem>> = state.supportedSet.let { it ->
        if (it == null) zip(
            swapInteractor.observeWalletCoins(selectedCurrency, state.isTo),
            swapInteractor.observeCoins(selectedCurrency, state.isTo)
        )
        else zip(
            currencyRepository.observeWalletCoins(true).asLiveData()
                .map { coins -> WalletCoinListMapper(this).apply(coins) },
            liveData { emit(currencyRepository.getAllCoins().orEmpty()) }
                .map { coins -> CoinListMapper(this).apply(coins) }
        )
    }.switchMap { (walletCoins, otherCoins) ->
        val items = (walletCoins + otherCoins).sortedWith(CurrencyRankComparator<CoinItem>())
        // Every query change re-emits the same sorted list filtered by the query.
        searchQuery.map { query -> CurrencyFilter<String?, List<CoinItem>>(items).apply(query) }
    }

    /**
     * Computed once from the arguments, so it stays empty when no supported set was passed, and
     * only entries marked supported contribute their codes.
     */
    val selectedCurrencies: Set<String> by lazy {
        state.supportedSet?.filter { it.isSupported }?.map { it.code }?.toSet() ?: emptySet()
    }

    fun setFiatTab(b: Boolean) {
        fiatTab.value = b
    }

    /**
     * Only selections on the "from" side are tracked.
     */
    fun trackCurrencySelected(currency: String) {
        if (state.isTo) return
        // A null or false fiatTab counts as crypto; for example, currency "ETH" with fiatTab true
        // and query "et" gives currency=ETH, tab=fiat, search=et.
        val params = mutableMapOf(Pair("currency", currency), Pair("tab", if (fiatTab.value == true) "fiat" else "crypto"))
        // The search key is added for any non-null query, including an empty string.
        searchQuery.value?.let { params["search"] = it }
        analytics.track("wl_currency_chooser_from", params)
    }
}
