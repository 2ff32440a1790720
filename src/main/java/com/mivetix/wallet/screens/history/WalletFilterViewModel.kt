/*
 * Turns the repository's wallet coin stream into LiveData for the UI, re-sorting each emitted list
 * so that letter case does not affect the order.
 */
package com.mivetix.wallet.screens.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.data.db.WalletCoin
import app.extensions.toLowerLocale
import kotlinx.coroutines.flow.map

/**
 * A null list from the repository becomes an empty list, so observers of coins never receive null.
 */
class WalletFilterViewModel(
    repository: CoinsRepository2,
) : ViewModel() {

    // Coins sorted by lowercased currency name, falling back to the coin id
    val coins: LiveData<List<WalletCoin>> = repository.observeWalletCoins(true).map { coins ->
        coins.orEmpty().sortedBy { it.coin.currencyInfo.fullName?.toLowerLocale() ?: it.coin.id.toLowerLocale() }
    }
        .asLiveData()
}
