/*
 * Parcelable pair of a time unit and a count.
 */
package app.model2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartTimeFrame(
    val unit: Int,
    val count: Int
) : Parcelable
