package app.market.ui

import androidx.recyclerview.widget.DiffUtil
import app.data2.MarketItem

/**
 * MarketItem rows are matched by coin id; any other row, such as the title, by equality.
 */
class MarketDiffCallback: DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is MarketItem && newItem is MarketItem) {
            oldItem.coin.id == newItem.coin.id
        } else {
            oldItem == newItem
        }
    }
}
