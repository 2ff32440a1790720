/*
 * Describes a chart time window: a timeframe, a span of amount calendar units, short and extended
 * date formats, and a grouping pair. resolveTime gives the window's start, either from exactTime
 * or by counting back from now.
 */
package app.model2

import android.os.Parcelable
import app.support.Timeframe
import app.support.DateFormats
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Parcelize
data class ChartPeriod(
    val timeFrame: Timeframe,
    val amount: Int,
    val unit: Int,
    var shortFormat: SimpleDateFormat,
    var extendedFormat: SimpleDateFormat,
    var group: Pair<Int, Int?>,
    val actualTimeFrame: ChartTimeFrame?,
    val exactTime: Calendar?
) : Parcelable {

    /**
     * Turns format patterns into SimpleDateFormat instances through DateFormats.simpleFormat. It
     * leaves exactTime null, so resolveTime always counts back from the current time.
     */
    constructor(
        timeFrame: Timeframe,
        amount: Int,
        calendarField: Int,
        shortFormat: String,
        extendedFormat: String,
        group: Pair<Int, Int?>,
        actualTimeFrame: ChartTimeFrame?
    ) : this(
        timeFrame = timeFrame,
        amount = amount,
        unit = calendarField,
        shortFormat = DateFormats.simpleFormat(shortFormat),
        extendedFormat = DateFormats.simpleFormat(extendedFormat),
        group = group,
        actualTimeFrame = actualTimeFrame,
        exactTime = null
    )

    // The exact time when set, otherwise [amount] of [unit] before now.
    fun resolveTime(): Date = exactTime?.time ?: (exactTime ?: Calendar.getInstance().apply {
        // Subtracts amount of the calendar field unit from now. For example, unit
        // Calendar.DAY_OF_MONTH with amount 7 gives seven days ago, and a negative amount moves
        // forward.
        add(unit, -amount)
    }).time

}
