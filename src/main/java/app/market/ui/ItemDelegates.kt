package app.market.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** A view-binding row delegate (the library's adapterDelegateViewBinding, arguments in this order). */
inline fun <reified I : T, T, V : ViewBinding> ItemDelegate(
    noinline binding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializerBlock: (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(binding, on, layoutInflater, initializerBlock)

/** A layout-resource row delegate (the library's adapterDelegate, arguments in this order). */
inline fun <reified I : T, T> LayoutItemDelegate(
    layout: Int,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializerBlock: (AdapterDelegateViewHolder<I>) -> Unit,
    noinline layoutInflater: (ViewGroup, Int) -> View,
): AdapterDelegate<List<T>> = adapterDelegate(layout, on, layoutInflater, initializerBlock)
