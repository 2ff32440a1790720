/*
 * Serves as the adapterdelegates4 setup block for state rows: it runs once per created holder,
 * takes the name text and forbidden icon from the binding and registers a StateItemBinder as that
 * holder's bind callback.
 */
package com.mivetix.wallet.screens.kyc.address

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.mivetix.wallet.data.kyc.State
import com.mivetix.wallet.databinding.StateItemBinding

class StateBindingAdapter(val adapter: StateChooserFragment.StateAdapter):
        (AdapterDelegateViewBindingViewHolder<State, StateItemBinding>)->Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<State, StateItemBinding>) {
        val binding = holder.binding

        val name = binding.name
        val forbiddenIcon = binding.forbidden

        holder.bind(
                StateItemBinder(
                        name,
                        holder,
                        forbiddenIcon,
                        adapter
                )
        )
    }
}
