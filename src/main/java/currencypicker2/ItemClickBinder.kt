/*
 * Sets up a detailed currency row holder. A click passes the holder's item to onClick. Each bind
 * fills the name, wallet USD volume, id and icon from the item the holder has at that moment.
 */
package currencypicker2

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.CurrencyItemDetailBinding
import app.support.CoinIconLoader
import app.swap2.CoinItem

class ItemClickBinder(val onClick: (currencyId: CoinItem) -> Unit, val imageLoader: CoinIconLoader) :
    (AdapterDelegateViewBindingViewHolder<CoinItem, CurrencyItemDetailBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CoinItem, CurrencyItemDetailBinding>) {
        val binding = holder.binding

        // Reads holder.item when the click happens, so the click reports the item the row shows at
        // that time, not the one it had when the listener was set.
        holder.itemView.setOnClickListener { onClick(holder.item) }

        holder.bind {
            val currency = holder.item
            binding.apply {
                name.text = currency.name
                walletUsd.text = currency.walletUsdVolume
                id.text = currency.id
                imageLoader.showCoinIcon(currency.id, coinIcon,false, currency.isSimpleItem)
            }
        }
    }
}
