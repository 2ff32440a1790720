package app.dashboard

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.data.db.WalletCoin

/**
 * Rows of the wallet lists: wallet coins match by coin id, any other row by equality.
 */
class WalletDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is WalletCoin && newItem is WalletCoin -> oldItem.coin.id == newItem.coin.id
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
