/*
 * Loads the price history for the view model's ticker and period, turns it into a ChartSeries and
 * publishes it as the chart state. loadChartData is the entry point: it resolves the period (MONTH
 * if none is set), builds the series on the IO dispatcher, then writes the state and clears the
 * preloader flag.
 */
package wallet.ui

import api.dto.ChartBar
import app.model2.ChartItem
import app.model2.ChartPeriod
import app.model2.ChartSeries
import app.model2.TimeRange
import app.model2.WalletTopUp
import app.support.DateFormats
import app.support.fillMissingPeriods
import app.support.retryIO
import app.support.MoneyFormatter
import com.mivetix.wallet.screens.wallet.ChartViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChartDataContinuation(private val viewModel: ChartViewModel) {

    suspend fun loadChartData() {
        val chartPeriod = viewModel.configFor(viewModel.period.value ?: TimeRange.MONTH)
        val chartSeries = withContext(Dispatchers.IO + viewModel.exceptionHandler) { buildChartState(chartPeriod) }

        // The state is written even when the series is null, unlike ChartDataCollector, which
        // skips empty values.
        viewModel.chartState.value = WalletTopUp(
            code = viewModel.ticker.orEmpty(),
            chartData = chartSeries
        )

        viewModel.savedStateHandle["KEY_SHOW_TOP_UP_PRELOADER"] = false
    }

    private suspend fun buildChartState(
        chartPeriod: ChartPeriod
    ): ChartSeries? {
        // Fetch the candles, retrying up to 3 times
        val candles = retryIO({ fetchCandles(chartPeriod) }, 3)

        if (candles.isNullOrEmpty()) {
            return null
        }

        // Candles arrive sorted by timestamp, so this is the first bar's time; a missing timestamp
        // gives epoch zero.
        val now = Calendar.getInstance().apply { timeInMillis = candles.first().timestamp?.time ?: 0 }
        // Gaps are filled for the period's time frame. A timeline of one point or fewer gives no
        // chart, so null is returned.
        val chartTimeline = candles.fillMissingPeriods(chartPeriod.timeFrame)
            .takeIf { it.size > 1 }
            ?: return null
        // For bars with highs 10 and 12 and lows 8 and 9, chartMax is formatted from 12 and
        // chartMin from 8.
        val maxValue = chartTimeline.maxOf { it.max }
        val minValue = chartTimeline.minOf { it.min }
        val chartItems = chartTimeline.map { ChartItem(it, chartPeriod.extendedFormat) }
        val chartMax = MoneyFormatter.formatUsd(maxValue)
        val chartMin = MoneyFormatter.formatUsd(minValue)
        val chartBars = ChartViewModel.aggregateCandles(viewModel, chartPeriod, chartTimeline)
        return ChartSeries(now.time.time, chartItems, chartMax, chartMin, chartBars, chartPeriod)
    }

    private suspend fun fetchCandles(chartPeriod: ChartPeriod): List<ChartBar>? {
        // Null entries are dropped and the rest are sorted oldest first, which buildChartState
        // relies on.
        val result = viewModel.marketClient.fetchCoinHistory(
            viewModel.ticker.orEmpty(),
            chartPeriod.timeFrame,
            350,
            DateFormats.requestDateFormat.value.format(chartPeriod.resolveTime()),
            null,
        )
        // Only the first entry of the response map is used; a missing entry gives an empty list.
        return result.filterNotNull().sortedWith(CandleDateComparator())
    }
}
