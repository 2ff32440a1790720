package app.support

import androidx.recyclerview.widget.DiffUtil

class ValueDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Returns false for every pair, while areContentsTheSame compares items with equals().
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
