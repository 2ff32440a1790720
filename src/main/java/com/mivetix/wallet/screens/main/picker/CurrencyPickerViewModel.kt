/*
 * Builds the list for a currency picker. On creation it fetches wallet coins for either receiving
 * or sending, chosen by the navigation args. It narrows them with a tab predicate and, when search
 * text is present, a search predicate, then publishes the mapped picker items through itemsFlow.
 * searchText and assetType are read at every load, so callers change them and call loadItems again
 * to refresh. After each load a separate coroutine runs verifyAction for that load's asset type.
 */
package com.mivetix.wallet.screens.main.picker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider
import app.config.FeatureFlags
import app.currency.CurrencyType
import app.extensions.isNotNullOrBlank
import app.kyc.verification.VerificationUseCase
import app.staking.wallet.GetWalletCoinsUseCase
import app.support.ErrorHandler
import app.support.Resource
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import currencypicker.CoinPickerItem
import currencypicker.CoinSearchPredicate
import currencypicker.CoinTabPredicate
import currencypicker.CurrencyPickerArgs
import currencypicker.PickerItem
import currencypicker.WalletCoinPickerItem
import currencypicker.verifyAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class CurrencyPickerViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val settingsStore: FeatureFlags,
    val coinRepository: GetWalletCoinsUseCase,
    val rateProvider: VerificationUseCase,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    internal val target: CurrencyPickerArgs by NavArgsLazy(CurrencyPickerArgs::class, NavArgsProvider(this))
    internal var searchText: String? = null
    internal var assetType: CurrencyType = CurrencyType.CRYPTO
    internal val cache: MutableMap<Any, Any> = mutableMapOf()

    /**
     * Starts as Loading and becomes Loaded only after a fetch returns a non-null list; a null
     * fetch leaves the previous value in place.
     */
    internal val itemsFlow: MutableStateFlow<Resource<List<PickerItem>>> = MutableStateFlow(Resource.Loading())

    fun loadItems() {
        viewModelScope.launch(launchContext) {
            items = when (target.target) {
                CurrencyPickerTarget.RECEIVE -> coinRepository.getCoinsForReceive(assetType, searchText)
                CurrencyPickerTarget.SEND -> coinRepository.getCoinsForSend(assetType, searchText)
            }
            // searchText is copied to a local first so the whole filter sees one value even if it
            // changes while this coroutine runs.
            items?.let { items ->
                val thisSearchText = searchText

                val filteredAndSortedItems = items.asSequence()
                    .filter(CoinTabPredicate(this@CurrencyPickerViewModel))
                    .run {
                        // Null or blank text skips the search filter, so every coin passing the
                        // tab predicate is listed.
                        if (thisSearchText.isNotNullOrBlank())
                            filter(CoinSearchPredicate(thisSearchText))
                        else
                            this
                    }
                    .toList()
                    .map {
                        when (target.target) {
                            // The name falls back to the coin id, so a coin with id "btc" and no
                            // fullName shows as "btc".
                            CurrencyPickerTarget.RECEIVE -> CoinPickerItem(it.coin.id, it.coin.currencyInfo.fullName ?: it.coin.id)
                            // Send rows also carry the coin's wallet volume and its USD volume
                            // values.
                            CurrencyPickerTarget.SEND -> WalletCoinPickerItem(
                                it.coin.id, it.coin.currencyInfo.fullName ?: it.coin.id,
                                walletVolume = it.walletVolume, usdVolume = it.walletUsdVolume, usdVolumeNumber = it.walletVolumeNumber
                            )
                        }
                    }

                itemsFlow.value = Resource.Loaded(filteredAndSortedItems)
            }
            // Captured now so verifyAction checks the type this load used, even if assetType
            // changes before the new coroutine starts.
            val type = assetType
            viewModelScope.launch(launchContext) {
                verifyAction(type)
            }
        }
    }

    internal var items: List<WalletCoin>? = null
    internal val events3: MutableSharedFlow<CurrencyPickerEvent> = MutableSharedFlow()

    /** The coin the user picked; the fragment hands it back as its result. */
    internal val selectedCoin: MutableSharedFlow<Coin> = MutableSharedFlow()

    /**
     * Placed after every property so items and the flows are already initialized when loadItems
     * first runs.
     */
    init {
        loadItems()
    }
}
