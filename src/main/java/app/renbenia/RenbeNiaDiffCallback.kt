package app.renbenia

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem

class RenbeNiaDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Level rows match by level within the same item type; any other pairing, such as the
        // title marker, by equality.
        return when {
            oldItem is CurrentVerificationLevelItem && newItem is CurrentVerificationLevelItem ->
                oldItem.level == newItem.level

            oldItem is NextVerificationLevelItem && newItem is NextVerificationLevelItem ->
                oldItem.level == newItem.level

            else -> oldItem == newItem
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
