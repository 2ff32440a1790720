package wallet.ui

import app.databinding.MarketNavigationItemBinding
import app.extensions.observeList
import app.registration.ui.FilterDialogClickListener
import com.mivetix.wallet.data.db.Coin

class WalletItemBindingInitializer(
    private val adapter: ItemSelectionAdapter,
) : (df.a_2<Coin, MarketNavigationItemBinding>) -> Unit {

    override fun invoke(holder: df.a_2<Coin, MarketNavigationItemBinding>) {
        // One adapter supplies both the click handling and the selection state that the binder
        // reads.
        holder.a.setOnClickListener(FilterDialogClickListener(adapter, holder, 4))
        holder.observeList(
            WalletItemBinder(holder, adapter)
        )
    }
}
