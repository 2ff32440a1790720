package wallet.ui

import api.dto.ChartBar
import app.model2.ChartItem
import app.model2.ChartPeriod
import app.model2.ChartSeries
import app.model2.TimeRange
import app.model2.WalletTopUp
import app.support.DateFormats
import app.support.PriceCalculator
import app.support.retryIO
import app.util.toPriceString
import com.mivetix.wallet.screens.wallet.ChartViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChartDataContinuation(private val viewModel: ChartViewModel) {

    suspend fun loadChartData() {
        // Falls back to a month range when no period is selected.
        val chartPeriod = viewModel.configFor(viewModel.period.value ?: TimeRange.MONTH)
        // Fetching and aggregation run on the IO dispatcher.
        val chartSeries = withContext(Dispatchers.IO + viewModel.errorHandler) { buildChartState(chartPeriod) }

        // Set even when the series is null, so an empty fetch still replaces the state and hides
        // the preloader.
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

        // Null or empty history gives no series.
        if (candles.isNullOrEmpty()) {
            return null
        }

        // The series time comes from the first candle, or epoch zero when that candle has no
        // timestamp.
        val now = Calendar.getInstance().apply { timeInMillis = candles.first().timestamp?.time ?: 0 }
        // Fewer than two aligned points also gives no series.
        val chartTimeline = PriceCalculator.alignToTimeFrame(candles, chartPeriod.timeFrame)
            .takeIf { it.size > 1 }
            ?: return null
        val maxValue = chartTimeline.maxOf { it.close }
        val minValue = chartTimeline.minOf { it.min }
        val chartItems = chartTimeline.map { ChartItem(it, chartPeriod.extendedFormat) }
        val chartMax = maxValue.toPriceString()
        val chartMin = minValue.toPriceString()
        val chartBars = viewModel.aggregateCandles(chartPeriod, chartTimeline)
        return ChartSeries(now.time.time, chartItems, chartMax, chartMin, chartBars, chartPeriod)
    }

    private suspend fun fetchCandles(chartPeriod: ChartPeriod): List<ChartBar>? {
        // Asks for at most 350 candles at the period's resolved time.
        val result = viewModel.marketClient.fetchCoinHistory(
            coinName = viewModel.ticker.orEmpty(),
            timeFrame = chartPeriod.timeFrame,
            limit = 350,
            time = DateFormats.requestDateFormat.value.format(chartPeriod.resolveTime()),
            null,
        )
        // Only the first entry of the response map is used; a missing entry gives null.
        return result.values.firstOrNull()?.result?.sortedWith(CandleOrderComparator())
    }
}
