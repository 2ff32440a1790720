/*
 * Turns candle lists, keyed by time frame label, into the chart series for the view model's
 * current period and passes it downstream. The current frame's candles are sorted by date, cut to
 * the period's start, gap-filled and summed up with their max, min and aggregates. Any failure is
 * logged and becomes null.
 */
package wallet.ui

import app.model2.ChartItem
import app.model2.ChartSeries
import app.support.MoneyFormatter
import app.support.fillMissingPeriods
import app.wallet.coins.toCandleModel
import com.mivetix.wallet.screens.wallet.ChartViewModel
import com.mivetix.wallet.wss.response.dto.Candle
import kotlinx.coroutines.flow.FlowCollector
import app.logging.Logger2
import java.util.Calendar
import java.util.Date

class CandleSeriesCollector(
    private val downstream: FlowCollector<ChartSeries?>,
    private val viewModel: ChartViewModel,
) : FlowCollector<Map<String, List<Candle>>> {
    override suspend fun emit(value: Map<String, List<Candle>>) {
        // Null is emitted when the series cannot be built or has too few points
        val series = try {
            val period = ChartViewModel.currentConfig(viewModel)
            val data = (value[period.timeFrame.label] ?: emptyList())
                .map { it.toCandleModel() }
                .sortedWith(CandleDateComparator())
                .filter { (it.timestamp ?: Date()) >= period.resolveTime() }
            val calendar = Calendar.getInstance().apply {
                // The series time is the last candle's; with no candles it falls back to 0.
                timeInMillis = data.lastOrNull()?.timestamp?.time ?: 0
            }
            // With one candle or none after filling there is no line to draw, so the series is
            // null.
            val candles = data.fillMissingPeriods(period.timeFrame).takeIf { it.size > 1 }
            candles?.let {
                val maxValue = it.maxOf { item -> item.max }
                val minValue = it.minOf { item -> item.min }
                ChartSeries(
                    calendar.time.time,
                    it.map { item -> ChartItem(item, period.extendedFormat) },
                    MoneyFormatter.formatUsd(maxValue),
                    MoneyFormatter.formatUsd(minValue),
                    ChartViewModel.aggregateCandles(viewModel, period, it),
                    period
                )
            }
        }catch (ex: Exception) {
            Logger2.logger.d(ex)
            null
        }
        downstream.emit(series)
    }
}
