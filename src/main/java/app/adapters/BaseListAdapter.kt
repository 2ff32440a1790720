package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A list adapter built from adapter delegates; a submitted list is diffed against the current one
 * off the main thread with [diffCallback].
 */
open class BaseListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    AsyncListDifferDelegationAdapter<T>(diffCallback) {

    /** The delegates that render this adapter's rows. */
    val adapterItems: AdapterDelegatesManager<List<T>>
        get() = delegatesManager

    /** Shows [list]; rows are updated by the diff against the list shown before. */
    fun submitList(list: List<T>?) {
        items = list
    }
}
