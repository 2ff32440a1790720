/*
 * Mutable, parcelable holder for chart and dashboard display state. The lower properties are
 * aliases over the same backing fields: chartState maps to chartType, content to selection, items
 * to indicators, textLength to selectedIndex and chartConfig to viewConfig. Writing either name
 * therefore changes both.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.support.Resource
import app.balance.CoinBalance

class ChartOptions : Parcelable {

    var showVolume: Boolean = false

    var selection: CoinSelection = CoinSelection()

    var showMarkers: Boolean = false

    var selectedIndex: Int? = null

    var viewConfig: ChartViewConfig? = null

    var indicators: List<CoinBalance>? = null

    var liveData: Resource<StakingSection>? = null

    var chartType: EmptyChartType? = null

    /**
     * autoScroll is the only flag here that starts as true.
     */
    var autoScroll: Boolean = true

    // The names the dashboard screen uses for this state.

    var collapsibleHeader: Boolean = false

    var showSwitcher: Boolean = false

    var extendedList: Boolean = false

    var loadingState: Resource<*>? = null

    var chartState: EmptyChartType?
        get() = chartType
        set(value) {
            chartType = value
        }

    var content: DashboardContent
        get() = selection
        set(value) {
            selection = value
        }

    /** The rows below the coins (the recent transactions). */
    var items: List<*>?
        get() = indicators
        set(value) {
            // A null list clears indicators. Each element is cast to CoinBalance, so any other
            // element type throws ClassCastException when this is set.
            indicators = value?.map { it as CoinBalance }
        }

    /** The number of wallets, for the placeholders shown while the coins load. */
    var textLength: Int?
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    var chartConfig: ChartViewConfig?
        get() = viewConfig
        set(value) {
            viewConfig = value
        }

    override fun describeContents() = 0

    /**
     * Only a constant int goes into the parcel; none of the fields above are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ChartOptions> {
        /**
         * Reads back the single int and returns a new instance whose fields all hold their
         * defaults.
         */
        override fun createFromParcel(parcel: Parcel): ChartOptions {
            parcel.readInt()
            return ChartOptions()
        }

        override fun newArray(size: Int): Array<ChartOptions?> {
            return Array(size) { null }
        }
    }

}
