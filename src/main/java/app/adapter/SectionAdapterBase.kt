/*
 * Forwards each RecyclerView callback to delegatesManager, always passing the current items, so
 * the delegate that claims a row's view type in getItemViewType also creates, binds and recycles
 * that row. The adapter itself holds no per-row state.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/**
 * A RecyclerView adapter whose row types are the delegates registered in [delegatesManager]; it
 * shows [items].
 */
abstract class SectionAdapterBase<T : List<Any>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row type's delegate must be added here before items are set; unless a fallback
     * delegate is set, the manager throws for an item no delegate accepts.
     */
    val delegatesManager = AdapterDelegatesManager<List<Any>>()

    /** The rows shown, in order; setting them redraws the list. */
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            // Each assignment rebinds all rows with no diff or item animations, even when the new
            // list equals the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * Lets a delegate update only part of a row; an empty payloads list means a full bind is
     * expected.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }
}
