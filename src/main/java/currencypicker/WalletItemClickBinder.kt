package currencypicker

import app.databinding.CurrencyPickerWalletItemBinding
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class WalletItemClickBinder(
    val onItemClick: (PickerItem) -> Unit,
    val iconLoader: CoinIconLoader
) : Function1<AdapterDelegateViewBindingViewHolder<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>, Unit> {
    /**
     * wires a click to onItemClick with the bound item, then attaches
     * WalletItemBinder to fill the row's views
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>) {
        holder.itemView.setOnClickListener { onItemClick(holder.item) }
        holder.bind(WalletItemBinder(holder, iconLoader).let { binder -> { payloads: List<Any> -> binder(holder.binding, payloads) } })
    }

}
