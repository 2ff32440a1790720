/*
 * Treats two swap type items as the same, and unchanged, only when they are the identical
 * instance, which fits enum constants.
 */
package swaptype

import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem

class SwapTypeDiffCallback : DiffUtil.ItemCallback<SwapTypeItem>() {
    override fun areItemsTheSame(oldItem: SwapTypeItem, newItem: SwapTypeItem): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: SwapTypeItem, newItem: SwapTypeItem): Boolean {
        return oldItem === newItem
    }
}
