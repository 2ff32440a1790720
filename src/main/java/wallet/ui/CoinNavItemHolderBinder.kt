/*
 * Sets up each navigation item holder: a click selects its position in the adapter and reports it,
 * and BindCoinNavItem draws the item on bind.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.databinding.MarketNavigationItemBinding
import app.extensions.observeList
import com.mivetix.wallet.data.db.WalletCoin

class CoinNavItemHolderBinder(
      private val parent: ItemSelectionAdapter) : (ItemHolder<WalletCoin, MarketNavigationItemBinding>) -> Unit {

    override fun invoke(viewHolder: ItemHolder<WalletCoin, MarketNavigationItemBinding>) {
        viewHolder.itemView.setOnClickListener {
            // The position is read at click time, and the selection is stored before onSelect
            // runs.
            parent.setSelectedIndex(viewHolder.adapterPosition)
            parent.onSelect(viewHolder.adapterPosition)
        }

        viewHolder.observeList(BindCoinNavItem(viewHolder, parent))
    }
}
