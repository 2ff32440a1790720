package listadapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder of one row of a SimpleListAdapter, showing an item of type T. */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /** Shows [item]; [position] is the row's position (or the item count, as the adapter passes it). */
    abstract fun bind(item: T, position: Int)
}
