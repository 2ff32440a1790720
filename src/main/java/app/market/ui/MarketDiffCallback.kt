package app.market.ui

import androidx.recyclerview.widget.DiffUtil
import app.data2.MarketItem

/**
 * Only MarketItem rows are matched, by coin id; any other row compares unequal and is treated as
 * replaced on each update.
 */
class MarketDiffCallback: DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is MarketItem && newItem is MarketItem) {
            oldItem == newItem
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is MarketItem && newItem is MarketItem) {
            oldItem.coin.id == newItem.coin.id
        } else {
            false
        }
    }
}
