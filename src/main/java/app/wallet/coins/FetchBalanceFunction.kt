/*
 * Loads wallet, spot and futures balances into one Triple, posts it to the repository's balances
 * holder and returns it, or returns the held Triple when one exists and force is false. Wallet and
 * spot requests start as async children of the caller's scope, so they overlap with the futures
 * request on the current coroutine.
 */
package app.wallet.coins

import app.support.runSilentlyOr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FetchBalanceFunction(
    private val repository: CoinsRepository,
    private val force: Boolean
) {
    /**
     * The Triple is ordered as filtered wallet, spot, futures, and it is posted before being
     * returned.
     */
    suspend operator fun invoke(scope: CoroutineScope): Triple<*, *, *> {
        val currentValue = repository.balances.value
        // A cached result is reused unless a refresh is forced.
        if (!force && currentValue != null) {
            return currentValue
        }
        val walletDeferred = scope.async { WalletBalancesFetcher(repository).fetch() }
        val spotDeferred = scope.async { SpotBalancesFetcher(repository).fetch() }
        val futuresBalances = runSilentlyOr(FuturesBalancesFetcher(repository)::fetch, emptyList())
        val walletEntries = walletDeferred.await()
        // Only the wallet entries are filtered; spot and futures balances go in as fetched.
        val filteredWallet = repository.filterAllowedBalances(walletEntries)
        val spotBalances = spotDeferred.await()
        val result = Triple(filteredWallet, spotBalances, futuresBalances)
        repository.balances.postValue(result)
        return result
    }

    private class WalletBalancesFetcher(private val repository: CoinsRepository) {
        suspend fun fetch() = repository.api.getBalance()
    }

    private class SpotBalancesFetcher(private val repository: CoinsRepository) {
        suspend fun fetch() = repository.tickerApi.getSpotBalances()
    }

    private class FuturesBalancesFetcher(private val repository: CoinsRepository) {
        suspend fun fetch() = repository.tickerApi.getFuturesBalances()
    }
}
