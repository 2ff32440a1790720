/*
 * Wraps a collector of triples so that each emitted pair goes on as a triple. The market filter
 * fixed at construction is added as the third element.
 */
package app.market.ui

import com.mivetix.wallet.screens.market.MarketFilter
import kotlinx.coroutines.flow.FlowCollector

class CoinsFlowMapper<T1, T2>(
    private val upstream: FlowCollector<Triple<T1, T2, MarketFilter>>,
    private val filter: MarketFilter
) : FlowCollector<Pair<T1, T2>> {
    override suspend fun emit(value: Pair<T1, T2>) {
        upstream.emit(Triple(value.component1(), value.component2(), filter))
    }
}
