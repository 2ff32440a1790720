/*
 * Parcelable pairing a coin code with optional ChartSeries data. The code is written first,
 * followed by an int marker: 0 means there is no chart data, and 1 means the chart data comes
 * next.
 */
package app.model2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class WalletTopUp
(
    val code: String,
    val chartData: ChartSeries?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        if (null == chartData) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chartData.writeToParcel(dest, flags)
        }
    }

    class WalletTopUpCreator : Parcelable.Creator<WalletTopUp> {
        override fun createFromParcel(source: Parcel): WalletTopUp {
            // Reads fields in write order. A 0 marker yields null; any other value lets
            // parcelize's parcelableCreator read the ChartSeries.
            return WalletTopUp(
                source.readString()!!,
                if (0 == source.readInt()) null else parcelableCreator<ChartSeries>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WalletTopUp>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletTopUp> = WalletTopUpCreator()
    }
}
