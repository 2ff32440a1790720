/*
 * Diff rules for the picker adapters. Items count as the same only when they are equal. Contents
 * are compared by id or by string value, depending on the kind given at construction.
 */
package currencypicker2

import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.data.db.Coin
import app.swap2.CoinItem

@Suppress("MemberVisibilityCanBePrivate")
class CurrencyDiffCallback(val itemKind: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Identity relies entirely on the items' own equals.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ) = when (itemKind) {
        // Kind 0 compares coins by id. Any other kind compares coin items by id and strings by
        // value. Mixed or other types never match.
        ITEM_KIND_COIN -> {
            oldItem is Coin && newItem is Coin && oldItem.id == newItem.id
        }

        else -> {
            when {
                oldItem is CoinItem && newItem is CoinItem -> oldItem.id == newItem.id
                oldItem is String && newItem is String -> oldItem == newItem
                else -> false
            }
        }
    }

    companion object {
        private const val ITEM_KIND_COIN = 0
    }
}
