package listadapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a plain list: setting [items] shows the new list. Subclasses create
 * and bind their own holders (see BaseViewHolder).
 */
abstract class SimpleListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /** The item at [position], or null outside the list. */
    fun getItem(position: Int): T? = items.getOrNull(position)
}
