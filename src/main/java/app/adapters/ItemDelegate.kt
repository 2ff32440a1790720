package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * One row type of a delegate adapter: [matcher] picks the items it renders, [inflater] makes the
 * row's view binding (with the inflater from [inflaterProvider]) and [configurator] sets up a new
 * view holder.
 */
@Suppress("FunctionName")
inline fun <reified I : T, T, V : ViewBinding> ItemDelegate(
    noinline inflater: (LayoutInflater, ViewGroup) -> V,
    noinline matcher: (T, List<T>, Int) -> Boolean,
    noinline configurator: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline inflaterProvider: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(inflater, matcher, inflaterProvider, configurator)
