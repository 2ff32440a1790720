/*
 * A cold flow that adapts a candle-map flow into ChartSeries values by collecting upstream through
 * a CandleSeriesCollector.
 */
package wallet.ui

import app.model2.ChartSeries
import com.mivetix.wallet.screens.wallet.ChartViewModel
import com.mivetix.wallet.wss.response.dto.Candle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChartDataFlow(
    private val upstream: Flow<Map<String, List<Candle>>>,
    private val viewModel: ChartViewModel,
) : Flow<ChartSeries?> {
    override suspend fun collect(collector: FlowCollector<ChartSeries?>) {
        // Each collect call wraps the caller's collector in a new CandleSeriesCollector.
        upstream.collect(CandleSeriesCollector(collector, viewModel))
    }
}
