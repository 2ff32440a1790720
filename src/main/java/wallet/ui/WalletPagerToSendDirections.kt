/*
 * Navigation action to the send screen with a required code string and an optional
 * NavigationSource. The arguments bundle is rebuilt on each read. source is stored as Parcelable
 * or Serializable by its class, and it is skipped when its class is neither.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.xgo.wallet.R
import java.io.Serializable

data class WalletPagerToSendDirections(
    val code: String,
    val source: NavigationSource?,
) : NavDirections {

    override val actionId: Int get() = R.id.action_walletPagerFragment_to_sendFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("code", code)
        // A null source is written as a null entry under "source".
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putParcelable("source", source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putSerializable("source", source as Serializable?)
        }
        return bundle
    }

    override fun toString(): String =
        "ActionWalletPagerFragmentToSendFragment(code=$code, source=$source)"
}
