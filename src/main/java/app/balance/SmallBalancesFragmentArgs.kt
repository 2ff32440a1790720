/*
 * Navigation arguments carrying one required SmallBalanceInfoItem, rebuilt from a Bundle by
 * fromBundle. That method checks the key first, then the item type, then the value itself.
 */
package app.balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.screens.balance.SmallBalanceInfoItem
import java.io.Serializable

data class SmallBalancesFragmentArgs(
    val smallBalances: SmallBalanceInfoItem
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmallBalancesFragmentArgs {
            // The presence check runs first, so a missing key reports "missing" rather than the
            // null-value message below.
            if (!BundleUtils.hasBundleKey(SmallBalancesFragmentArgs::class.java, bundle, "smallBalances")) {
                throw IllegalArgumentException("Required argument \"smallBalances\" is missing and does not have an android:defaultValue")
            }
            // This tests the class, not the stored value. It throws on every call if
            // SmallBalanceInfoItem implements neither Parcelable nor Serializable, whatever the
            // bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(SmallBalanceInfoItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(SmallBalanceInfoItem::class.java)
            ) {
                throw UnsupportedOperationException(
                    SmallBalanceInfoItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present but null value throws IllegalArgumentException. A value of another type
            // fails the `as` cast with ClassCastException.
            return SmallBalancesFragmentArgs(
                bundle["smallBalances"] as SmallBalanceInfoItem?
                    ?: throw IllegalArgumentException("Argument \"smallBalances\" is marked as non-null but was passed a null value.")
            )
        }
    }

}
