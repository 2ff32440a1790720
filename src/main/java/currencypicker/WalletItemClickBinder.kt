package currencypicker

import app.databinding.CurrencyPickerWalletItemBinding
import app.registration.ui.FilterDialogClickListener
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class WalletItemClickBinder(
    val onItemClick: (PickerItem) -> Unit,
    val iconLoader: CoinIconLoader
) : Function1<AdapterDelegateViewBindingViewHolder<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>, Unit> {
    /**
     * wires clicks through FilterDialogClickListener, unlike coin rows, then attaches
     * WalletItemBinder to fill the row's views
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>) {
        holder.itemView.setOnClickListener(FilterDialogClickListener(onItemClick, holder, 2))
        holder.bind(WalletItemBinder(holder, iconLoader).let { binder -> { payloads: List<Any> -> binder(holder.binding, payloads) } })
    }

}
