/*
 * Parcelable chart layout settings: a view mode plus legend and grid flags, with hand-written
 * parceling.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class ChartViewConfig(
    var mode: ViewMode,
    var showLegend: Boolean,
    var showGrid: Boolean
) : Parcelable {

    /** The layout mode this configuration shows the list in. */
    val key: ViewMode get() = mode

    override fun describeContents(): Int = 0

    /**
     * Writes mode first, then each flag as 1 or 0; createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mode.writeToParcel(parcel, flags)
        parcel.writeInt(if (showLegend) 1 else 0)
        parcel.writeInt(if (showGrid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChartViewConfig> {
        /**
         * Rebuilds the mode through ViewMode's creator, then treats any nonzero int as true.
         */
        override fun createFromParcel(parcel: Parcel): ChartViewConfig = ChartViewConfig(
            mode = ViewMode.CREATOR.createFromParcel(parcel),
            showLegend = parcel.readInt() != 0,
            showGrid = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChartViewConfig?> = arrayOfNulls(size)
    }

}
