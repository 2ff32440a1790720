/*
 * Binds one state row: it shows the stateName, greys out a disabled state and marks it with the
 * forbidden icon, and wires taps to the adapter's onStateClick only for enabled states.
 */
package com.mivetix.wallet.screens.kyc.address

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.mivetix.wallet.data.kyc.State
import com.mivetix.wallet.databinding.StateItemBinding

class StateItemBinder(
    val name: AppCompatTextView,
    val holder: AdapterDelegateViewBindingViewHolder<State, StateItemBinding>,
    val forbiddenIcon: AppCompatImageView,
    val adapter: StateChooserFragment.StateAdapter
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun invoke(payloads: List<Any>) {
        name.text = holder.item.stateName
        name.isEnabled = holder.item.isEnabled
        holder.itemView.isEnabled = holder.item.isEnabled

        forbiddenIcon.visibility = if (holder.item.isEnabled) View.GONE else View.VISIBLE

        if (holder.item.isEnabled){
            // The listener reads holder.item at tap time, so it reports the state bound at that
            // moment.
            holder.itemView.setOnClickListener { adapter.onStateClick(holder.item) }
        } else {
            // Cleared because holders are reused: a row last bound to an enabled state would
            // otherwise keep its old listener.
            holder.itemView.setOnClickListener(null)
        }
    }
}
