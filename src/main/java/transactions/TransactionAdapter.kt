/*
 * Paged RecyclerView adapter for CoinBalance entries with two row kinds. TransactionEntry items
 * get view type 1, the swap layout and TransferItemBinding. Everything else, null placeholders
 * included, gets type 0 and TransactionItemBinding. onBindViewHolder dispatches on the holder
 * class, and getDateAt gives DateHeaderDecoration the date for each row.
 */
package transactions

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.balance.CoinBalance
import app.binding.BindingHelper
import app.databinding.TransactionItemBinding
import app.databinding.TransferItemBinding
import app.recycler.ItemBinder
import app.support.CoinIconLoader
import app.support.bindClick
import com.xgo.wallet.R
import java.util.Date

class TransactionAdapter(
    private val scope: CoinIconLoader,
    private val onItemClick: (CoinBalance) -> Unit
) : PagingDataAdapter<CoinBalance, RecyclerView.ViewHolder>(TransactionDiffCallback()) {

    // 1 selects the swap layout, 0 the regular transaction layout
    override fun getItemViewType(position: Int): Int =
        (0.takeUnless { getItem(position) is CoinBalance.TransactionEntry } ?: 1)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null paging placeholders are skipped, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        // These casts depend on getItemViewType pairing each holder class with its entry class.
        if (holder is TransactionViewHolder) {
            BindingHelper.bindSwap(holder.binding, item as CoinBalance.SwapEntry, scope)
        }
        if (holder is SwapViewHolder) {
            BindingHelper.bindTransaction(holder.binding, item as CoinBalance.TransactionEntry, scope)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            val itemView = parent.ItemBinder(R.layout.transaction_swap_list_item, parent, false)

            val holder = SwapViewHolder(itemView)
            // The item is looked up by adapterPosition when the click happens, so clicks follow
            // data changes; a null item is ignored.
            holder.apply { itemView.bindClick { onItemClick(getItem(adapterPosition) ?: return@bindClick) } }
        } else {
            val itemView = parent.ItemBinder(R.layout.transaction_list_item, parent, false)

            val holder = TransactionViewHolder(itemView)
            holder.apply { itemView.bindClick { onItemClick(getItem(adapterPosition) ?: return@bindClick) } }
        }

    fun getDateAt(position: Int): Date? =
        if (position >= 0 && position < itemCount) (getItem(position) as? CoinBalance.SwapEntry)?.date else null

    internal inner class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TransactionItemBinding.bind(view)
    }

    internal inner class SwapViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TransferItemBinding.bind(view)
    }
}
