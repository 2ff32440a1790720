package app.renbenia

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem

class RenbeNiaDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Rows match only by level within the same item type; any other pairing, including the
        // title marker, never counts as the same item.
        return when {
            oldItem is CurrentVerificationLevelItem && newItem is CurrentVerificationLevelItem ->
                oldItem.level == newItem.level

            oldItem is NextVerificationLevelItem && newItem is NextVerificationLevelItem ->
                oldItem.level == newItem.level

            else -> false
        }
    }

    /**
     * Contents compare with equals(), so the item classes need value equality for unchanged rows
     * to avoid rebinding.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
