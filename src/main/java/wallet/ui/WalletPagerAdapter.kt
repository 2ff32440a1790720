/*
 * Builds pager pages from a list of mixed items. A WalletCoin becomes a WalletFragment that
 * carries the coin. A Coin becomes a MarketItemFragment that carries its id and name. Any other
 * item becomes an empty Fragment. Both createFragment and getItemCount read items when they are
 * called, so pages reflect whichever list is current at that point.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.market.MarketItemFragment
import com.mivetix.wallet.screens.wallet.WalletFragment
import java.io.Serializable

class WalletPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Elements may be of any type, but only WalletCoin and Coin produce real pages.
     */
    var items: List<Any> = emptyList()


    override fun createFragment(position: Int): Fragment {
        // getOrNull sends an out-of-range position to the else branch. That branch returns an
        // empty Fragment instead of throwing.
        val item = items.getOrNull(position)
        return when (item) {
            is WalletCoin -> {
                val fragment = WalletFragment()
                val bundle = Bundle()
                // This branch follows the same rule as WalletActivityArgs.toBundle: the coin is
                // stored as Parcelable if WalletCoin implements it, otherwise as Serializable. If
                // WalletCoin implements neither, creating the page throws.
                if (Parcelable::class.java.isAssignableFrom(WalletCoin::class.java)) {
                    bundle.putParcelable("walletItem", item)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(WalletCoin::class.java)) {
                        throw UnsupportedOperationException(WalletCoin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("walletItem", item as Serializable)
                }
                // Both kinds of real page receive their pager index under the "position" key.
                bundle.putInt("position", position)
                fragment.arguments = bundle
                fragment
            }
            is Coin -> {
                val fragment = MarketItemFragment()
                val id = item.id
                // A null full name becomes an empty string, so the "name" entry is never null.
                val name = item.currencyInfo.fullName.orEmpty()
                val bundle = Bundle()
                bundle.putString("code", id)
                bundle.putInt("position", position)
                bundle.putString("name", name)
                fragment.arguments = bundle
                fragment
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
