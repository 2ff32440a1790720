package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** A view-binding row delegate: [adapterDelegateViewBinding] with the block before the inflater. */
@Suppress("FunctionName")
inline fun <reified I : T, T, V : ViewBinding> ItemDelegate(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline block: (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(viewBinding, on, layoutInflater, block)
