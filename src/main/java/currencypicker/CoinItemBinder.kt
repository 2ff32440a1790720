/*
 * Fills a coin row's name, code and icon views from the item its view holder currently holds.
 */
package currencypicker

import app.databinding.CurrencyPickerCoinItemBinding
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CoinItemBinder(
    val holder: AdapterDelegateViewBindingViewHolder<CoinPickerItem, CurrencyPickerCoinItemBinding>,
    val iconLoader: CoinIconLoader
) : Function2<CurrencyPickerCoinItemBinding, List<Any>, Unit> {
    override fun invoke(binding: CurrencyPickerCoinItemBinding, payloads: List<Any>) {
        binding.apply {
            // holder.item is read on each call, not captured, so the binder stays correct after a
            // recycled holder is rebound to another item.
            name.text = holder.item.displayName
            code.text = holder.item.code

            // The icon is looked up by the same code string shown in the code view.
            iconLoader.showCoinIcon(holder.item.code,icon)
        }
    }

}
