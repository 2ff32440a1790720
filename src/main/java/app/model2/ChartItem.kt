/*
 * Parcelable chart bar that keeps each price both as a display string and as the exact BigDecimal
 * value.
 */
package app.model2

import android.os.Parcelable
import app.support.formatCurrencyCode
import api.dto.ChartBar
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.text.SimpleDateFormat

@Parcelize
data class ChartItem(
    val timeInMillis: Long,
    val timestamp: String,
    val high: String,
    val highValue: BigDecimal,
    val low: String,
    val lowValue: BigDecimal,
    val open: String,
    val openValue: BigDecimal,
    val close: String,
    val closeValue: BigDecimal
) : Parcelable {

    /**
     * Builds an item from a ChartBar: requireNotNull throws IllegalArgumentException on a missing
     * timestamp before formatting runs, and each price passes through formatCurrencyCode for the
     * text fields.
     */
    constructor(item: ChartBar, format: SimpleDateFormat) : this(
        timeInMillis = requireNotNull(item.timestamp).time,
        timestamp = format.format(item.timestamp),
        high = item.max.formatCurrencyCode(),
        highValue = item.max,
        low = item.min.formatCurrencyCode(),
        lowValue = item.min,
        open = item.open.formatCurrencyCode(),
        openValue = item.open,
        close = item.close.formatCurrencyCode(),
        closeValue = item.close
    )
}
