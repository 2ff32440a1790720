/*
 * Helpers over ChartBar lists for price charts: the change across a range, padding the gaps
 * between bars, and trimming to a recent window. percentChange relies on relativeChange for the
 * arithmetic, while fillMissingPeriods and filterSince work on bar timestamps.
 */
package app.support

import api.dto.ChartBar
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Calendar

/**
 * Measures from the first bar's close to the last bar's open. For example, a close of 100 and an
 * open of 110 give 0.10000000, a fraction rather than a percent. A null or empty list, or a null
 * price, gives zero.
 */
fun List<ChartBar>?.percentChange(): BigDecimal {
    return if (isNullOrEmpty()) {
        BigDecimal.ZERO
    } else {
        val localThis = this

        val fromPrice = localThis.firstOrNull()?.close ?: return BigDecimal.ZERO
        val toPrice = localThis.lastOrNull()?.open ?: return BigDecimal.ZERO
        relativeChange(fromPrice, toPrice)
    }
}

/**
 * Where two bars are more than timeframe.step units apart, copies of the earlier bar are added at
 * each step up to one step before the later bar. Example with one-hour steps: bars at 10:00 and
 * 13:00 get fillers at 11:00 and 12:00. Any exception, such as from an empty list or a null
 * timestamp, returns the list unchanged.
 */
fun List<ChartBar>.fillMissingPeriods(timeframe: Timeframe): List<ChartBar> =
    kotlin.runCatching {
        val ticks = ArrayList<ChartBar>()
        var previousTick = first()

        for (tick in drop(1)) {
            val previousTime =
                ZonedDateTime.ofInstant(previousTick.timestamp!!.toInstant(), ZoneId.systemDefault())
            ticks.add(previousTick)

            val currentTime = ZonedDateTime.ofInstant(tick.timestamp!!.toInstant(), ZoneId.systemDefault())

            val difference = timeframe.unit.between(previousTime, currentTime)
            if (difference > timeframe.step) {
                val currentTimeCalendar = Calendar.getInstance().apply { time = previousTick.timestamp }
                val calendar = Calendar.getInstance().apply { time = tick.timestamp }
                calendar.add(timeframe.count, -timeframe.step)
                while (currentTimeCalendar.time.time < calendar.time.time) {
                    currentTimeCalendar.add(timeframe.count, timeframe.step)
                    ticks.add(ChartBar(previousTick, currentTimeCalendar.time))
                }
            }
            previousTick = tick
        }
        ticks.add(previousTick)

        ticks.toList()
    }.getOrElse {
        this
    }

/**
 * Keeps bars at or after now minus amount of the Calendar field; a null timestamp counts as epoch
 * 0 and is dropped.
 */
fun List<ChartBar>.filterSince(field: Int, amount: Int): List<ChartBar> {
    val filterSince = Calendar.getInstance().apply {
        add(field, -amount)
    }

    return filter {
        (it.timestamp?.time ?: 0) >= filterSince.timeInMillis
    }
}

/**
 * The result is kept to 8 decimals with HALF_DOWN rounding; a zero fromPrice makes divide throw
 * ArithmeticException.
 */
fun relativeChange(fromPrice: BigDecimal, toPrice: BigDecimal): BigDecimal {
    return toPrice.subtract(fromPrice).divide(fromPrice, 8, RoundingMode.HALF_DOWN)
}
