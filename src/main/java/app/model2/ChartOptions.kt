package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.support.Resource
import zi.CoinBalance

class ChartOptions : Parcelable {

    var showVolume: Boolean = false

    var selection: CoinSelection = CoinSelection()

    var showMarkers: Boolean = false

    var selectedIndex: Int? = null

    var viewConfig: ChartViewConfig? = null

    var indicators: List<CoinBalance>? = null

    var liveData: Resource<StakingSection>? = null

    var chartType: EmptyChartType? = null

    var autoScroll: Boolean = true

    override fun describeContents() = 0

    /**
     * Only a single int is written and no property is saved, so a restored instance has defaults:
     * autoScroll true, the flags false and the rest null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ChartOptions> {
        override fun createFromParcel(parcel: Parcel): ChartOptions {
            // This reads the int written above, so the parcel position stays aligned.
            parcel.readInt()
            return ChartOptions()
        }

        override fun newArray(size: Int): Array<ChartOptions?> {
            return Array(size) { null }
        }
    }

}
