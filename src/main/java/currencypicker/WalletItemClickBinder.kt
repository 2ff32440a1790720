package currencypicker

import app.databinding.CurrencyPickerWalletItemBinding
import app.extensions.onEach
import app.registration.ui.FilterDialogClickListener
import app.support.CoinIconLoader
import df.a_2

class WalletItemClickBinder(
    val onItemClick: (PickerItem) -> Unit,
    val iconLoader: CoinIconLoader
) : Function1<a_2<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>, Unit> {
    /**
     * wires clicks through FilterDialogClickListener, unlike coin rows, then attaches
     * WalletItemBinder to fill the row's views
     */
    override fun invoke(holder: a_2<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>) {
        holder.itemView.setOnClickListener(FilterDialogClickListener(onItemClick, holder, 2))
        holder.onEach(WalletItemBinder(holder, iconLoader))
    }

}
