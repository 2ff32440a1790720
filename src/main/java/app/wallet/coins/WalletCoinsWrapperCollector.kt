/*
 * Wraps each emitted value, treated as a nullable list, in a pair with the construction-time
 * DashboardPeriod before emitting it to the wrapped collector.
 */
package app.wallet.coins

import kotlinx.coroutines.flow.FlowCollector

internal class WalletCoinsWrapperCollector<T>(
    private val collector: FlowCollector<Pair<DashboardPeriod, List<Any?>?>>,
    private val origin: DashboardPeriod
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Any?>?
        collector.emit(origin to list)
    }
}
