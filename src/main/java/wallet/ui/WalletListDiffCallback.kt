/*
 * Diffs two item snapshots by position for DiffUtil. Two Coin or two WalletCoin items are the same
 * item when their coin ids match, and mixed types never match. Content sameness uses equals.
 */
package wallet.ui

import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin

class WalletListDiffCallback(
    val oldItems: List<Any>,
    val newItems: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem is Coin && newItem is Coin -> oldItem.id == newItem.id
            oldItem is WalletCoin && newItem is WalletCoin -> oldItem.coin.id == newItem.coin.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame already matched, so equals
        // decides whether the row must be rebound.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

}
