/*
 * Diff rules for paged CoinBalance lists: entries with equal id count as the same row, and equals
 * decides whether that row is rebound.
 */
package transactions

import androidx.recyclerview.widget.DiffUtil
import app.balance.CoinBalance

class TransactionDiffCallback : DiffUtil.ItemCallback<CoinBalance>() {
    override fun areItemsTheSame(
        oldItem: CoinBalance,
        newItem: CoinBalance
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CoinBalance,
        newItem: CoinBalance
    ): Boolean {
        return oldItem == newItem
    }
}
