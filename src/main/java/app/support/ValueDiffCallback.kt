package app.support

import androidx.recyclerview.widget.DiffUtil

class ValueDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Returns false for every pair, while b compares items with equals().
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
