/*
 * Publishes each non-empty chart series to the view model's chart state, tagged with the ticker
 * (empty if null), then turns off the top-up preloader flag.
 */
package wallet.ui

import app.model2.ChartSeries
import app.model2.WalletTopUp
import com.mivetix.wallet.screens.wallet.ChartViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChartDataCollector(private val viewModel: ChartViewModel) : FlowCollector<ChartSeries?> {

    override suspend fun emit(value: ChartSeries?) {

        // Null or item-less series are ignored, so the previous chart and the preloader flag stay
        // as they were.
        if (!value?.items.isNullOrEmpty()) {
            viewModel.chartState.value = WalletTopUp(
                code = viewModel.ticker.orEmpty(),
                chartData = value
            )
            viewModel.savedStateHandle["KEY_SHOW_TOP_UP_PRELOADER"] = false
        }
    }
}
