/*
 * Parcelable chart data for one coin: its bars, axis labels keyed by Long, and the period they
 * cover.
 */
package app.model2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ChartSeries(
    val id: Long,
    val items: List<ChartItem>,
    val symbol: String,
    val name: String,
    val labels: List<Pair<Long, String>>,
    val period: ChartPeriod
) : Parcelable
