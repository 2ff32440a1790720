/*
 * Navigation action from the dashboard to the market filter screen, passing the currently selected
 * MarketFilter plus a fixed request id. Each read of arguments builds a new Bundle, and equals and
 * hashCode use both the request id and the filter.
 */
package app.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.screens.market.MarketFilter
import com.xgo.wallet.R
import java.io.Serializable

class DashboardToMarketFilterDirections(
    @JvmField
    val selected: MarketFilter
) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_marketFilterFragment

    /**
     * Fixed at 15123 for every instance, written under the requestId key and included in equality.
     */
    @JvmField
    val requestId: Int = 15123

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("requestId", requestId)
            // Unlike the optional source in the other directions, a MarketFilter that is neither
            // Parcelable nor Serializable makes this getter throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MarketFilter::class.java)) {
                putParcelable("selected", selected as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MarketFilter::class.java)) {
                putSerializable("selected", selected as Serializable)
            } else {
                throw UnsupportedOperationException(MarketFilter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String {
        return """ActionDashboardFragmentToMarketFilterFragment(requestId=$requestId, selected=$selected)"""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardToMarketFilterDirections) return false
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
