/*
 * Forwards each emitted boolean downstream, paired with the query string fixed at construction.
 */
package app.market.ui

import kotlinx.coroutines.flow.FlowCollector

class FilterPairMapper(
    private val upstream: FlowCollector<Pair<Boolean, String>>,
    private val query: String
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        upstream.emit(Pair(value, query))
    }
}
