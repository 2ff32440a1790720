/*
 * A cold flow that narrows each nested candle map to one inner map by collecting upstream through
 * a CandlesMapCollector. Its output type matches the upstream that ChartDataFlow takes.
 */
package wallet.ui

import com.mivetix.wallet.screens.wallet.ChartViewModel
import com.mivetix.wallet.wss.response.dto.Candle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedCandlesFlow(
    private val upstream: Flow<Map<String, Map<String, List<Candle>>>>,
    private val viewModel: ChartViewModel,
) : Flow<Map<String, List<Candle>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<Candle>>>) {
        // Each collect call builds a new wrapper around the caller's collector.
        upstream.collect(CandlesMapCollector(collector, viewModel))
    }
}
