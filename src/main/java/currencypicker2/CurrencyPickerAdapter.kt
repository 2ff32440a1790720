/*
 * Shows coins in a list through one view-binding delegate that accepts only Coin items and fills
 * each row's icon, name and code on bind. Lists are diffed asynchronously using the coin-kind diff
 * rules. A progress bar appears on the row whose binding position equals selectedPosition.
 */
package currencypicker2

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.data.db.Coin
import app.databinding.CurrencyItemProgressBinding
import app.receive.MultiClickListener
import app.support.CoinIconLoader

class CurrencyPickerAdapter (
    val imageLoader: CoinIconLoader,
    val onCoinClick: (item: Coin, pos: Int) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(CurrencyDiffCallback(0)) {
    /**
     * Position of the row that shows progress; null shows it on no row. Assigning it does not
     * rebind anything in this class, so visible rows change only when they are next bound.
     */
    var selectedPosition: Int? = null
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<Coin, Any, CurrencyItemProgressBinding>(
                CurrencyItemViewFactory,
                { item, _, _ -> item is Coin },
                LayoutInflaterProvider
            ) {
                val holder = this
                val coinIcon = holder.binding.coinIcon
                val displayName = holder.binding.displayName
                val displayCode = holder.binding.displayCode
                val progress = holder.binding.progress

                // Set once when the holder is created, while the bind block below runs on every
                // rebind of the holder.
                holder.itemView.setOnClickListener(
                    MultiClickListener(
                        this@CurrencyPickerAdapter,
                        holder,
                        2
                    )
                )

                holder.bind {
                    val currency = holder.item
                    imageLoader.showCoinIcon(currency.id,coinIcon,false, true)
                    displayName.text = currency.currencyInfo.fullName
                    displayCode.text = currency.id
                    // Compared with the position at bind time; for example, a selectedPosition of
                    // 3 shows the bar only on the row bound at position 3.
                    progress.visibility = if(selectedPosition == holder.bindingAdapterPosition) View.VISIBLE else View.GONE
                }
            }
        )
    }
}
