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

    /** Shows [list] and runs [commitCallback] once the diff has been applied. */
    fun submitList(list: List<T>?, commitCallback: () -> Unit) {
        setItems(list, commitCallback)
    }

    /** The list shown now. */
    val currentList: List<T>
        get() = items ?: emptyList()
}
