/*
 * Builds the list the search screen shows from the stored wallet coins, a stream of search results
 * and the typed query. Wallet coins are paired with the ids from observeCoinUpdates through
 * WalletsFlow, and each pair is then combined with the trimmed query after it passes through
 * timeoutLiveData. A blank query yields the coins whose ids are in that id list, after a "recent"
 * marker string. Any other query yields the coins whose text matches it, ignoring case.
 */
package com.mivetix.wallet.screens.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.data.db.WalletCoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.wallet.coins.CoinsDataSource
import app.support.timeoutLiveData
import app.data2.SearchResult

class SearchWalletViewModel(
    val repository: CoinsDataSource,
) :
    ViewModel() {

    val queryText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Each switchMap drops the previous inner LiveData, so a new coin list or a new pair rebuilds
     * everything below it.
     */
    val results: LiveData<List<Any>> = repository.observeWalletCoins(true)
        .asLiveData()
        .switchMap {
            // A null coin list is treated as empty.
            WalletsFlow(repository.observeCoinUpdates(), it.orEmpty())
                .asLiveData()
        }
        .switchMap { (coins, recent) ->
            queryText.map { it.trim() }
                .timeoutLiveData(500L, viewModelScope)
                .map {
                    // After trimming, a query of only spaces becomes "" and takes this branch.
                    if (it.isBlank()) {
                        // Results follow the order of coins, not of recent, and each coin appears
                        // at most once.
                        val c = coins.filter { coin -> coin.coin.id in recent }
                        buildList {
                            // When no coin matches, the marker is left out too, so the list is
                            // empty.
                            if (c.isNotEmpty()) {
                                add("recent")
                                addAll(c)
                            }
                        }
                    } else {
                        buildList {
                            for (coin in coins) {
                                val containsName =
                                    coin.coin.currencyInfo.fullName?.contains(it, true)
                                        ?: false

                                // A coin matches on its full name (a null name never matches), its
                                // id, walletVolume or walletUsdVolume. For example, "bt" matches
                                // the id "BTC".
                                val name = containsName ||
                                        coin.coin.currencyInfo.id.contains(it, true) ||
                                        coin.walletVolume.contains(it, true) ||
                                        coin.coin.currencyInfo.id.contains(it, true) ||
                                        coin.walletUsdVolume.contains(it, true) ||
                                        coin.coin.currencyInfo.id.contains(it, true)

                                if (name) {
                                    add(coin)
                                }
                            }
                        }
                    }
                }
        }

    /**
     * This flow is cold; each collection collects the wrapped flow anew.
     */
    class WalletsFlow(
        private val flow: Flow<List<SearchResult>>,
        private val coins: List<WalletCoin>,
    ) : Flow<Pair<List<WalletCoin>, List<String>>> {

        override suspend fun collect(collector: FlowCollector<Pair<List<WalletCoin>, List<String>>>) {
            flow.collect(WalletResultsCollector(collector, coins))
        }

        class WalletResultsCollector(
            private val collector: FlowCollector<Pair<List<WalletCoin>, List<String>>>,
            private val coins: List<WalletCoin>,
        ) : FlowCollector<List<SearchResult>> {

            override suspend fun emit(value: List<SearchResult>) {
                // The coins list is fixed when the flow is built, so only the ids change from one
                // emission to the next.
                collector.emit(coins to value.map { it.id })
            }
        }
    }
}
