package app.registration.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** A view-binding list delegate, its parts in the order the interval list passes them. */
internal inline fun <reified I : T, T, V : ViewBinding> viewBindingListDelegate(
    noinline binding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializerBlock: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(binding, on, layoutInflater, initializerBlock)
