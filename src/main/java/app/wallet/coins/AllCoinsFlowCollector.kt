/*
 * Passes each emitted value, cast to a list of Coin, through the repository's visible-coin filter
 * and forwards only the result downstream.
 */
package app.wallet.coins

import com.mivetix.wallet.data.db.Coin
import kotlinx.coroutines.flow.FlowCollector

internal class AllCoinsFlowCollector<T>(
    private val collector: FlowCollector<List<Coin>>,
    private val store: CoinsRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val coins = value as List<Coin>
        collector.emit(store.filterVisibleCoins(coins))
    }
}
