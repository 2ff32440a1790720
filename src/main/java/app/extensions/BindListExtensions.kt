package app.extensions

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Binds each row with the binding as receiver and the payloads as the argument (observeList's
 * receiver form; a `(binding, payloads) -> Unit` object fits too).
 */
inline fun <I, T : ViewBinding> AdapterDelegateViewBindingViewHolder<I, T>.bindList(
    crossinline callback: T.(List<Any>) -> Unit
) {
    bind { list -> binding.callback(list) }
}
