/*
 * Pairs each emitted value, cast to a nullable Coin, with the DashboardPeriod fixed at
 * construction and forwards the pair to the wrapped collector.
 */
package app.wallet.coins

import com.mivetix.wallet.data.db.Coin
import kotlinx.coroutines.flow.FlowCollector

internal class WalletCoinWrapperCollector<T>(
    private val collector: FlowCollector<Pair<DashboardPeriod, Coin?>>,
    private val origin: DashboardPeriod
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val asset = value as Coin?
        collector.emit(origin to asset)
    }
}
