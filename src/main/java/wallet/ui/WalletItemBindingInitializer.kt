package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import app.databinding.MarketNavigationItemBinding
import app.extensions.observeList
import app.registration.ui.FilterDialogClickListener
import com.mivetix.wallet.data.db.Coin

class WalletItemBindingInitializer(
    private val adapter: ItemSelectionAdapter,
) : (AdapterDelegateViewBindingViewHolder<Coin, MarketNavigationItemBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Coin, MarketNavigationItemBinding>) {
        // One adapter supplies both the click handling and the selection state that the binder
        // reads.
        holder.itemView.setOnClickListener(FilterDialogClickListener(adapter, holder, 4))
        holder.observeList(
            WalletItemBinder(holder, adapter)
        )
    }
}
