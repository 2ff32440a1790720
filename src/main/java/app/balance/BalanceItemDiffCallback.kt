/*
 * Tells DiffUtil how to match balance list entries between two list versions. Every branch
 * compares contents with equals, so a matched row is redrawn when any field differs. Mixed or
 * other item types match only by equality.
 */
package app.balance

import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.screens.balance.BalanceInfoItem
import com.mivetix.wallet.screens.balance.SmallBalanceInfoItem

class BalanceItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is BalanceInfoItem && newItem is BalanceInfoItem -> {
                oldItem.walletCoin.coin.id == newItem.walletCoin.coin.id
            }
            // Any two SmallBalanceInfoItem values count as the same row, so a new one updates the
            // existing row in place instead of replacing it.
            oldItem is SmallBalanceInfoItem && newItem is SmallBalanceInfoItem -> true
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is BalanceInfoItem && newItem is BalanceInfoItem -> oldItem == newItem
            oldItem is SmallBalanceInfoItem && newItem is SmallBalanceInfoItem -> oldItem == newItem
            else -> oldItem == newItem
        }
    }
}
