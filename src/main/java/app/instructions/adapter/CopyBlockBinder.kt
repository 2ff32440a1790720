/*
 * Wires both buttons of a TwoButtonBarBinding row to the same InstructionsCallbacks. The primary
 * button gets a ClickDispatcher and the secondary button gets an ActionClickListener, each built
 * with a different integer.
 */
package app.instructions.adapter

import app.databinding.TwoButtonBarBinding
import app.observers3.ClickDispatcher
import app.registration.ui.ActionClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

internal class CopyBlockBinder(private val listener: InstructionsCallbacks) :
    (ItemHolder<*, *>) -> Unit {
    override fun invoke(holder: ItemHolder<*, *>) {
        val viewBinding = holder.binding as TwoButtonBarBinding
        viewBinding.primaryButton.setOnClickListener(ClickDispatcher(listener, 2))
        viewBinding.secondaryButton.setOnClickListener(
            ActionClickListener(listener, 1)
        )
    }
}
