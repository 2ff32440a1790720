/*
 * Compares adapter items for list diffing: two WalletCoin or two Coin items match by coin id, and
 * any mixed pair is treated as different items.
 */
package wallet.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin

class WalletItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
        oldItem is WalletCoin && newItem is WalletCoin -> oldItem.coin.id == newItem.coin.id
        oldItem is Coin && newItem is Coin -> oldItem.id == newItem.id
        else -> false
    }

    /**
     * Contents compare with equals on Any-typed items, which this lint check flags.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

}
