/*
 * Navigation action from the dashboard to the transaction screen, carrying an optional coin code
 * and a canBack flag. Every argument is an int, a string or a boolean, so the Bundle needs no
 * Parcelable or Serializable checks, and a null forCoin is stored as a null string.
 */
package app.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.xgo.wallet.R

class DashboardToTransactionDirections(
    @JvmField
    val forCoin: String?,
    @JvmField
    val canBack: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_dashboardFragment_to_transactionActivity

    /**
     * Always 0 for this action, yet it is still written to the Bundle and compared in equals.
     */
    @JvmField
    val id: Int = 0

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("id", id)
            putString("forCoin", forCoin)
            putBoolean("canBack", canBack)
        }

    override fun toString(): String {
        return """ActionDashboardFragmentToTransactionActivity(id=$id, forCoin=$forCoin, canBack=$canBack)"""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardToTransactionDirections) return false
        if (id != other.id) return false
        if (forCoin != other.forCoin) return false
        if (canBack != other.canBack) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (forCoin?.hashCode() ?: 0)
        result = 31 * result + (if (canBack) 1 else 0)
        return result
    }
}
