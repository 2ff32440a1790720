package app.balance

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Binds each row with its binding and the payloads (the two-parameter form the balance, market and registration rows use). */
inline fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.observeList(
    crossinline callback: (V, List<Any>) -> Unit
) {
    bind { list -> callback(binding, list) }
}
