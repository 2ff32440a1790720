package app.renbenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The adapter delegates of the levels list, built with the library's public DSL
 * (adapterDelegate / adapterDelegateViewBinding) from (layout or binding, filter, holder block,
 * inflater) as RenbeNiaAdapter passes them.
 */
internal fun DslListAdapterDelegate(
    layout: Int,
    on: (Any?, List<Any?>, Int) -> Boolean,
    block: (AdapterDelegateViewHolder<Any>) -> Unit,
    layoutInflater: (ViewGroup, Int) -> View
): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(layout, on, layoutInflater) { block(this) }

internal inline fun <reified I : Any, V : ViewBinding> DslViewBindingListAdapterDelegate(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (Any?, List<Any?>, Int) -> Boolean,
    noinline block: (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<I, Any, V>(viewBinding, on, layoutInflater) { block(this) }
