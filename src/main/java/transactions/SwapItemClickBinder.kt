/*
 * Callable binder for a swap-entry holder that uses TransactionItemBinding. It wires a row click
 * to onClick and registers a bind block that fills the row through BindingHelper.bindSwap with the
 * icon loader.
 */
package transactions

import app.balance.CoinBalance
import app.binding.BindingHelper
import app.databinding.TransactionItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.support.CoinIconLoader

internal class SwapItemClickBinder(private val onClick: (CoinBalance) -> Unit, val scope: CoinIconLoader) : (ItemHolder<CoinBalance.SwapEntry, TransactionItemBinding>) -> Unit {
    override fun invoke(holder: ItemHolder<CoinBalance.SwapEntry, TransactionItemBinding>) {
        val binding = holder.binding
        val itemView = holder.itemView

        // holder.item is read when the click happens, so the click passes the item bound at that
        // moment.
        itemView.setOnClickListener { onClick(holder.item) }

        holder.bind { _: List<Any?>? ->
            BindingHelper.bindSwap(binding, holder.item, scope)
        }
    }
}
