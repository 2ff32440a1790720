package app.wallet.coins

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveDataScope
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.market.MarketFilter
import kotlinx.coroutines.flow.FlowCollector

class CoinsRepository {

    private class WalletCoinFlatMapper(
        private val repository: CoinsRepository,
        private val coinId: String
    ) {

        // Forwards the coin's flow downstream together with the latest period value.
        suspend operator fun invoke(collector: FlowCollector<WalletCoin>, previousValue: DashboardPeriod) {
            repository.coinDao.observeCoin(coinId).collect(
                WalletCoinWrapperCollector(collector, previousValue)
            )
        }
    }

    private class WalletsCountFunction(
        private val repository: CoinsRepository
    ) {
        suspend fun getWalletsCount(): Int = repository.coinDao.count()
    }

    private class SortCoinsByIdsMapper(
        private val ids: List<String>
    ) : Function<List<Coin>, List<Coin>> {
        override fun apply(list: List<Coin>): List<Coin> {
            return list.sortedWith(CoinIdOrderComparator(ids))
        }
    }

    // Keeps the order in which the ids were given.
    private class CoinIdOrderComparator(
        private val ids: List<String>
    ) : Comparator<Coin> {
        /**
         * Ids missing from the list get index -1, so those coins sort ahead of every listed one.
         * sortedWith is stable, so they keep their incoming order.
         */
        override fun compare(a: Coin, b: Coin): Int {
            return compareValues(ids.indexOf(a.id), ids.indexOf(b.id))
        }
    }

    private class FilteredCoinsLiveData(
        private val stakedOnly: Boolean,
        private val repository: CoinsRepository,
        private val coins: List<Coin>,
        private val query: String?,
        private val filter: MarketFilter
    ) {

        suspend fun run(liveData: LiveDataScope<List<Coin>>) {
            if (stakedOnly) {
                // The staked-only path ignores query and filter. It keeps the order of coins and
                // drops any coin without a search entry.
                val ids = repository.searchDao.allEntries().map { it.coinId }
                liveData.emit(coins.filter { it.id in ids })
            } else {
                liveData.emit(sortCoins(query, filter, repository, coins))
            }
        }

        companion object {
            suspend fun applyFilter(
                filter: MarketFilter,
                repository: CoinsRepository,
                list: List<Coin>
            ): List<Coin> {
                return when (filter) {
                    MarketFilter.STAKING_AVAILABLE -> {
                        val coins = repository.statusStore.stakingCoinsLive().value
                        // The map serves only as an id lookup. Duplicate ids collapse without
                        // changing the result.
                        val ids = coins.associateBy { it.id }
                        list.filter { it.id in ids }
                    }
                    MarketFilter.WATCHLIST -> repository.filterCoinsInDatabase(list)
                    else -> list
                }
            }

            suspend fun filterByQuery(
                query: String?,
                filter: MarketFilter,
                repository: CoinsRepository,
                list: List<Coin>
            ): List<Coin> {
                val result = applyFilter(filter, repository, list)
                // A null or blank query returns the filter result unchanged.
                return if (query.isNullOrBlank()) {
                    result
                } else {
                    result.filter {
                        // A coin with a null symbol can still match by name.
                        it.currencyInfo.symbol?.contains(query, ignoreCase = true) == true ||
                            it.currencyInfo.name.contains(query, ignoreCase = true)
                    }
                }
            }

            suspend fun sortCoins(
                query: String?,
                filter: MarketFilter,
                repository: CoinsRepository,
                list: List<Coin>
            ): List<Coin> {
                // Coins with a symbol come first (false sorts before true). Ties break by symbol,
                // then name, then id. Symbol order is case-sensitive, so "BTC" sorts before "ada".
                return filterByQuery(query, filter, repository, list).sortedWith(
                    compareBy<Coin>({ it.currencyInfo.symbol == null }, { it.currencyInfo.symbol }, { it.currencyInfo.name }, { it.id })
                )
            }
        }
    }
}
