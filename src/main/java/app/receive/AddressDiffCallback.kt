/*
 * Tells DiffUtil whether two list items match, using plain equality both for item identity and for
 * contents, so any item type works.
 */
package app.receive

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class AddressDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
