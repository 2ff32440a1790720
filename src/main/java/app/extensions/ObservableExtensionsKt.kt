/*
 * Wraps the adapter delegate bind step so callback runs on the view binding with each payload
 * list.
 */
package app.extensions

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

inline fun <I, T : ViewBinding> AdapterDelegateViewBindingViewHolder<I, T>.observeList(
    crossinline callback: T.(List<Any>) -> Unit
) {
    bind { list -> binding.callback(list) }
}
