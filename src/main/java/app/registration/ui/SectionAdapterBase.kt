package app.registration.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/**
 * A RecyclerView adapter whose row types are the delegates registered in [adapterItems]; it keeps
 * the rows it shows ([rows]) and lets the delegates bind them.
 */
abstract class SectionAdapterBase<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val adapterItems = AdapterDelegatesManager<List<Any>>()

    /** The rows shown, in order. */
    val rows = ArrayList<Any>()

    /** Shows [list] in place of the rows shown (each update is the whole list). */
    fun addItems(list: List<Any>?) {
        rows.clear()
        rows.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    /** The rows shown (null-checked by binders that depend on the list being there). */
    val filters: List<Any>? get() = rows

    /** Rebinds the row at [position] after its selection changed. */
    fun updateSelection(position: Int) {
        notifyItemChanged(position)
    }

    /** Rebinds every row (after the selection was reset). */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = adapterItems.getItemViewType(rows, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterItems.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterItems.onBindViewHolder(rows, position, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        adapterItems.onBindViewHolder(rows, position, holder, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        adapterItems.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        adapterItems.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        adapterItems.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        adapterItems.onViewDetachedFromWindow(holder)
    }
}
