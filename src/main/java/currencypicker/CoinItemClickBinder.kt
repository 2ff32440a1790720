/*
 * Sets up a coin row's view holder once: a click reports the holder's current item to onItemClick,
 * and binding goes to a CoinItemBinder.
 */
package currencypicker

import app.databinding.CurrencyPickerCoinItemBinding
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CoinItemClickBinder(
    val onItemClick: (PickerItem) -> Unit,
    val iconLoader: CoinIconLoader
) : Function1<AdapterDelegateViewBindingViewHolder<CoinPickerItem, CurrencyPickerCoinItemBinding>, Unit> {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CoinPickerItem, CurrencyPickerCoinItemBinding>) {
        holder.itemView.setOnClickListener { onItemClick(holder.item) }
        // bind takes a payload-only function, so the two-argument CoinItemBinder is wrapped in a
        // lambda that supplies holder.binding.
        holder.bind(CoinItemBinder(holder, iconLoader).let { binder -> { payloads: List<Any> -> binder(holder.binding, payloads) } })
    }

}
