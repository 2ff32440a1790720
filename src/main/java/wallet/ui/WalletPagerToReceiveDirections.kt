/*
 * Navigation action to the receive screen carrying a required Coin and an optional
 * NavigationSource. The bundle is rebuilt on each read of arguments. Each argument goes in as
 * Parcelable or Serializable, chosen by its class. A Coin type that is neither makes the getter
 * throw. A source type that is neither leaves "source" out without error.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.xgo.wallet.R
import java.io.Serializable

data class WalletPagerToReceiveDirections(
    val walletItem: Coin,
    val source: NavigationSource?,
) : NavDirections {

    override val actionId: Int get() = R.id.action_walletPagerFragment_to_receiveFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
            bundle.putParcelable("walletItem", walletItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
            bundle.putSerializable("walletItem", walletItem as Serializable)
        } else {
            throw UnsupportedOperationException(Coin::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here a null source is written as a null entry rather than skipped.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putSerializable("source", this.source as Serializable?)
        }
        return bundle
    }

    override fun toString(): String =
        "ActionWalletPagerFragmentToReceiveFragment(walletItem=$walletItem, source=$source)"
}
