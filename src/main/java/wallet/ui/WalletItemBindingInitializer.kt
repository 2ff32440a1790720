/*
 * Sets up each navigation row holder. A click marks the row selected and then reports it, and a
 * WalletItemBinder is attached through observeList.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import app.databinding.MarketNavigationItemBinding
import app.extensions.observeList
import com.mivetix.wallet.data.db.Coin

class WalletItemBindingInitializer(
    private val adapter: ItemSelectionAdapter,
) : (AdapterDelegateViewBindingViewHolder<Coin, MarketNavigationItemBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Coin, MarketNavigationItemBinding>) {
        holder.itemView.setOnClickListener {
            // The position is read at click time, and the selection is set before onSelect, so the
            // callback sees the new index.
            adapter.setSelectedIndex(holder.adapterPosition)
            adapter.onSelect(holder.adapterPosition)
        }
        holder.observeList(
            WalletItemBinder(holder, adapter)
        )
    }
}
