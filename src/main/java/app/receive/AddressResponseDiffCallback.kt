/*
 * Tells DiffUtil how to compare AddressResponse items, using equals for both checks, so only fully
 * equal items match.
 */
package app.receive

import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.data.response.AddressResponse

class AddressResponseDiffCallback : DiffUtil.ItemCallback<AddressResponse>() {
    override fun areContentsTheSame(oldItem: AddressResponse, newItem: AddressResponse): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is full equality, so any edited item shows as a removal plus an insertion rather
     * than a change.
     */
    override fun areItemsTheSame(oldItem: AddressResponse, newItem: AddressResponse): Boolean {
        return oldItem == newItem
    }
}
