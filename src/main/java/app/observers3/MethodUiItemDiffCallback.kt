/*
 * Rows with equal ids are treated as the same row, and any differing field triggers a redraw.
 */
package app.observers3

import androidx.recyclerview.widget.DiffUtil

class MethodUiItemDiffCallback : DiffUtil.ItemCallback<MethodUiItem>() {
    override fun areContentsTheSame(oldItem: MethodUiItem, newItem: MethodUiItem) = oldItem == newItem
    override fun areItemsTheSame(oldItem: MethodUiItem, newItem: MethodUiItem) = oldItem.id == newItem.id
}
