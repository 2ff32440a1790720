/*
 * Callable binder for a TransactionEntry holder that uses TransferItemBinding. Row clicks send the
 * item bound at click time to onClick, and a registered bind block fills the row via
 * BindingHelper.bindTransaction.
 */
package transactions

import app.balance.CoinBalance
import app.binding.BindingHelper
import app.databinding.TransferItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.support.CoinIconLoader

class TransactionItemClickBinder(
    private val onClick: (CoinBalance) -> Unit,
    val scope: CoinIconLoader
) : (ItemHolder<CoinBalance.TransactionEntry, TransferItemBinding>) -> Unit {

    override fun invoke(holder: ItemHolder<CoinBalance.TransactionEntry, TransferItemBinding>) {
        val binding = holder.binding
        val itemView = holder.itemView
        itemView.setOnClickListener { onClick(holder.item) }
        holder.bind {
            BindingHelper.bindTransaction(binding, holder.item, scope)
        }
    }
}
