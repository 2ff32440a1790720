/*
 * Keeps wallet pager state: the coins from observeWalletCoins(false), sorted by CoinSorter with a
 * null list treated as empty, the last selected page, whether the initial page was applied, and
 * the pageSelection event that moves the pager.
 */
package com.mivetix.wallet.screens.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.wallet.coins.CoinsRepository2
import analytics.AnalyticsTracker
import com.mivetix.wallet.BaseViewModel

class WalletPagerViewModel(
    handle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val walletRepository: CoinsRepository2,
    val coinRepository: AnalyticsTracker
) : BaseViewModel(handle, errorHandler, true) {

    var hasSelectedInitialPage = false

    var pageSelection = SingleLiveEvent<Int>()

    val sortedCoins = walletRepository.observeWalletCoins(false).asLiveData().map { CoinSorter().apply(it.orEmpty()) }

    val selectedPage = MutableLiveData<Int>()
}
