/*
 * Navigation action from the dashboard to the wallet screen with a coin code and an optional
 * navigation source. The arguments Bundle is rebuilt on each access, and equals and hashCode cover
 * the same fields as the market-activity directions, comparing the currency array by content.
 */
package app.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.xgo.wallet.R
import java.io.Serializable
import java.util.Arrays

class DashboardToWalletDirections(
    @JvmField
    val code: String,
    @JvmField
    val source: NavigationSource?
) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_walletActivity

    /**
     * Always null here, so the Bundle stores a null string array under currencies, and this field
     * never makes two instances differ.
     */
    @JvmField
    val currencies: Array<String>? = null

    @Suppress("UNCHECKED_CAST", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("code", code)
            putStringArray("currencies", currencies)
            // Parcelable is checked before Serializable; if NavigationSource is neither, no source
            // key is written and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                putParcelable("source", source as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                putSerializable("source", source as Serializable?)
            }
        }

    override fun toString(): String {
        return """ActionDashboardFragmentToWalletActivity(code=$code, currencies=${Arrays.toString(currencies)}, source=$source)"""
    }

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardToWalletDirections) return false
        if (code != other.code) return false
        if (!Arrays.equals(currencies, other.currencies)) return false
        return source == other.source
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + Arrays.hashCode(currencies)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }


}
