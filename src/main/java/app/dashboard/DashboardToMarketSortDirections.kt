/*
 * Navigation action from the dashboard to the market sort screen, sending the selected MarketSort
 * together with a constant request id. The Bundle is rebuilt on each access of arguments, and two
 * instances are equal only when both the request id and the sort match.
 */
package app.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.screens.market.MarketSort
import com.xgo.wallet.R
import java.io.Serializable

class DashboardToMarketSortDirections(
    @JvmField
    val selected: MarketSort
) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_marketSortFragment

    /**
     * Set to 15124 on every instance; it goes into the Bundle as requestId and into equals and
     * hashCode.
     */
    @JvmField
    val requestId: Int = 15124

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("requestId", requestId)
            // Parcelable takes priority over Serializable; a MarketSort implementing neither makes
            // the getter throw instead of skipping the key.
            if (Parcelable::class.java.isAssignableFrom(MarketSort::class.java)) {
                putParcelable("selected", selected as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MarketSort::class.java)) {
                putSerializable("selected", selected as Serializable)
            } else {
                throw UnsupportedOperationException(MarketSort::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String {
        return """ActionDashboardFragmentToMarketSortFragment(requestId=$requestId, selected=$selected)"""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardToMarketSortDirections) return false
        if (requestId != other.requestId) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requestId
        result = 31 * result + selected.hashCode()
        return result
    }
}
