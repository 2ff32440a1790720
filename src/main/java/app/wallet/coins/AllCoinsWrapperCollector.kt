/*
 * Tags each emitted value, taken as a nullable list, with the DashboardPeriod fixed at
 * construction and forwards that pair downstream.
 */
package app.wallet.coins

import kotlinx.coroutines.flow.FlowCollector

internal class AllCoinsWrapperCollector<T>(
    private val collector: FlowCollector<Pair<DashboardPeriod, List<Any?>?>>,
    private val origin: DashboardPeriod
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Any?>?
        collector.emit(origin to list)
    }
}
