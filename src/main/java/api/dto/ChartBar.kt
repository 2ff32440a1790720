/*
 * Represents one price bar of a chart, with its time plus min, max, open and close values. It can
 * be read from JSON and passed between Android components as a Parcelable, so writeToParcel and
 * CREATOR must keep the same field order.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class ChartBar(@field:SerializedName("timestamp") val timestamp: Date?, @field:SerializedName("min") val min: BigDecimal, @field:SerializedName("max") val max: BigDecimal, @field:SerializedName("open") val open: BigDecimal, @field:SerializedName("close") val close: BigDecimal) : Parcelable {
    /**
     * Builds a bar that keeps the four prices of bar but uses the given timestamp.
     */
    constructor(bar: ChartBar, timestamp: Date) : this(timestamp, bar.min, bar.max, bar.open, bar.close)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Fields are written in the order timestamp, min, max, open, close. createFromParcel
            // reads them back in exactly this order, so the two must change together.
            writeSerializable(timestamp)
            writeSerializable(min)
            writeSerializable(max)
            writeSerializable(open)
            writeSerializable(close)
        }
    }

    companion object {
        /**
         * Static for Java callers: returns a copy with new prices and the original timestamp.
         */
        @JvmStatic
        fun copy(chartBar: ChartBar, min: BigDecimal, max: BigDecimal, open: BigDecimal, close: BigDecimal): ChartBar = chartBar.copy(min = min, max = max, open = open, close = close)

        @JvmField val CREATOR = object : Parcelable.Creator<ChartBar> {
            override fun createFromParcel(source: Parcel): ChartBar {
                return ChartBar(
                    source.readSerializable() as Date?,
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<ChartBar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
