/*
 * Updates the chart's price readouts for the current touch selection and returns the color int the
 * chart should use. With no selection it shows the latest close and the change since one period
 * before the last point, writing to the fragment's binding. With a start index, and optionally an
 * end index, it shows the selected close, timestamps and change, mostly in the passed binding, and
 * moves the fragment's markers and floating layout. Each Pair holds an item index, used for
 * lookups in the series, and a float that is only passed on to the fragment's marker and floating
 * layout updates.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.content.res.ColorStateList
import app.databinding.ChartBinding
import app.model2.ChartSeries
import app.support.formatAmount
import app.support.formatPercent
import app.support.isNotZero
import app.support.relativeChangeTo
import app.support.setStatusText
import com.xgo.wallet.R
import java.math.BigDecimal
import java.util.Calendar

class ChartRangeUpdater(
        private val fragment: BaseChartFragment,
        private val points: ChartSeries,
        private val binding: ChartBinding
) : (Pair<Int, Float>?, Pair<Int, Float>?) -> Int {

    override fun invoke(startIndex: Pair<Int, Float>?, endIndex: Pair<Int, Float>?): Int {
        val chart = fragment.binding
        // Nothing selected: show the change over the chart period up to the latest point
        startIndex ?: endIndex ?: run {
            // An empty series leaves the readouts untouched, and return@run leaves only this
            // block, not invoke.
            val lastItem = points.items.lastOrNull() ?: return@run
            // An exact start time wins; otherwise step back from the last point by the time frame,
            // e.g. a last point at noon with a one-day frame gives noon the day before.
            val date = points.period.exactTime ?: points.period.actualTimeFrame?.let { timeFrame ->
                Calendar.getInstance().apply {
                    timeInMillis = lastItem.timeInMillis
                    add(timeFrame.unit, -timeFrame.count)
                }
            }
            // With neither time known, MAX_VALUE matches no item, so openItem falls back to
            // lastItem and the change covers just that item's open to close.
            val startTime = date?.timeInMillis ?: Long.MAX_VALUE
            val openItem = points.items.firstOrNull { it.timeInMillis > startTime } ?: lastItem
            val percentage = openItem.openValue relativeChangeTo lastItem.closeValue
            chart.closeView.text = lastItem.close
            // When isNotZero is false, null is passed instead of a direction.
            val isUp = if (!percentage.isNotZero) null else percentage > BigDecimal.ZERO
            chart.percentView.setStatusText(percentage.formatPercent(null), isUp)
            chart.usdChangeView.setStatusText((lastItem.closeValue - openItem.openValue).formatAmount(), isUp)
        }
        if (startIndex != null) {
            chart.closeView.text = points.items[startIndex.first].close
        }
        return if (startIndex != null) {
            val startItem = points.items[startIndex.first]
            binding.firstLabel.text = startItem.timestamp
            // For a single point, endItem is startItem, so the change spans that item's open to
            // close, e.g. open 100 and close 105 gives an amount change of 5.
            val endItem = endIndex?.let { (secondIndex, _) ->
                points.items[secondIndex]
            } ?: startItem
            // Without an end index, the second label and range label keep their previous text.
            if (endIndex != null) {
                binding.secondLabel.text = endItem.timestamp
                binding.rangeLabel.text = "${startItem.timestamp} - ${endItem.timestamp}"
            }
            val percentage = startItem.openValue relativeChangeTo endItem.closeValue
            val isUp = percentage > BigDecimal.ZERO
            val isDown = percentage < BigDecimal.ZERO
            val isChangePositive = if (!percentage.isNotZero) null else isUp
            binding.percentView.setStatusText(percentage.formatPercent(null), isChangePositive)
            binding.usdChangeView.setStatusText((endItem.closeValue - startItem.openValue).formatAmount(), isChangePositive)
            fragment.updateFloatingLayout(startIndex.second, endIndex?.second)
            fragment.updateMarkers(startIndex.second, endIndex?.second)
            // Green or red is used only for a range; a single point, or a range with zero change,
            // gets the default gradient and chart color.
            val color = when {
                endIndex != null && isUp -> {
                    binding.chartBackground.setBackgroundResource(R.drawable.chart_gradient_green)
                    fragment.greenColor.value
                }
                endIndex != null && isDown -> {
                    binding.chartBackground.setBackgroundResource(R.drawable.chart_gradient_red)
                    fragment.redColor.value
                }
                else -> {
                    binding.chartBackground.setBackgroundResource(R.drawable.chart_gradient)
                    fragment.chartColor.value
                }
            }
            val stateList = ColorStateList.valueOf(color)
            binding.markerLeft.backgroundTintList = stateList
            binding.markerCenter.backgroundTintList = stateList
            binding.markerRight.backgroundTintList = stateList
            color
        } else {
            binding.chartBackground.setBackgroundResource(R.drawable.chart_gradient)
            fragment.updateFloatingLayout(null, null)
            fragment.updateMarkers(null, null)
            fragment.chartColor.value
        }
    }

}
