/*
 * Tells the differ which rows are the same entry and whether they changed.
 */
package staking2

import androidx.recyclerview.widget.DiffUtil
import staking2.StakingItem.CoinItem
import staking2.StakingItem.DisabledItem

class StakingItemDiffCallback : DiffUtil.ItemCallback<StakingItem>() {
    override fun areContentsTheSame(oldItem: StakingItem, newItem: StakingItem) = oldItem == newItem
    override fun areItemsTheSame(oldItem: StakingItem, newItem: StakingItem): Boolean {
        return when {
            // Coins match by icon id, so a coin whose other fields change keeps its row; any two
            // disabled entries match, and mixed types never do.
            oldItem is CoinItem && newItem is CoinItem -> newItem.vo.icon.id == oldItem.vo.icon.id
            else -> {
                oldItem is DisabledItem && newItem is DisabledItem
            }
        }
    }
}
