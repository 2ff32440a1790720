package currencypicker

import app.balance.SupportItemClickDispatcher
import app.databinding.CurrencyPickerCoinItemBinding
import app.extensions.onEach
import app.support.CoinIconLoader
import df.a_2

class CoinItemClickBinder(
    val onItemClick: (PickerItem) -> Unit,
    val iconLoader: CoinIconLoader
) : Function1<a_2<CoinPickerItem, CurrencyPickerCoinItemBinding>, Unit> {
    /**
     * wires click dispatch to onItemClick, then attaches CoinItemBinder to fill the row's views
     */
    override fun invoke(holder: a_2<CoinPickerItem, CurrencyPickerCoinItemBinding>) {
        holder.itemView.setOnClickListener(SupportItemClickDispatcher(onItemClick, holder, 4))
        holder.onEach(CoinItemBinder(holder, iconLoader))
    }

}
