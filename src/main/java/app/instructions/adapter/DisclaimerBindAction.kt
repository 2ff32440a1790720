/*
 * Runs once when a disclaimer holder is created and hands observeList a DisclaimerBinder that
 * reads that holder's item.
 */
package app.instructions.adapter

import app.databinding.TextPairBinding
import app.extensions.observeList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

internal object DisclaimerBindAction : (ItemHolder<DisclaimerBlock, TextPairBinding>) -> Unit {
    override fun invoke(holder: ItemHolder<DisclaimerBlock, TextPairBinding>) {
        holder.observeList((DisclaimerBinder(holder)))
    }
}
