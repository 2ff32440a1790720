package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.databinding.MarketNavigationItemBinding
import app.extensions.observeList
import app.observers3.FormClickListener
import com.mivetix.wallet.data.db.WalletCoin

class CoinNavItemHolderBinder(
      private val parent: CoinNavAdapter) : (ItemHolder<WalletCoin, MarketNavigationItemBinding>) -> Unit {

    /**
     * Runs once per holder. It sets the click listener, then hands rendering to BindCoinNavItem
     * through observeList.
     */
    override fun invoke(viewHolder: ItemHolder<WalletCoin, MarketNavigationItemBinding>) {
        viewHolder.itemView.setOnClickListener(FormClickListener(parent, viewHolder, 2))

        viewHolder.observeList(BindCoinNavItem(viewHolder, parent))
    }
}
