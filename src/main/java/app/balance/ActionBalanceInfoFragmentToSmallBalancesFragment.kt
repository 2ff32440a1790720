/*
 * Navigation direction from the balance info screen to the small balances screen that carries one
 * SmallBalanceInfoItem. Each read of arguments builds a new Bundle and stores the item under the
 * key "smallBalances": as Parcelable if its class implements that, otherwise as Serializable,
 * otherwise it throws UnsupportedOperationException.
 */
package app.balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.screens.balance.SmallBalanceInfoItem
import com.xgo.wallet.R
import java.io.Serializable

public data class ActionBalanceInfoFragmentToSmallBalancesFragment(
    public val smallBalances: SmallBalanceInfoItem,
) : NavDirections {
    public override val actionId: Int = R.id.action_balanceInfoFragment_to_smallBalancesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SmallBalanceInfoItem::class.java)) {
                result.putParcelable("smallBalances", this.smallBalances as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SmallBalanceInfoItem::class.java))
                    {
                result.putSerializable("smallBalances", this.smallBalances as Serializable)
            } else {
                throw UnsupportedOperationException(SmallBalanceInfoItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
