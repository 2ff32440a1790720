/*
 * Runs once per created old-parameter row holder: casts it to the InstructionParamBlockOld and
 * OldParamRowBinding types and passes an OldParamBlockBinder for it to observeList.
 */
package app.instructions.adapter

import app.databinding.OldParamRowBinding
import app.extensions.observeList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

object ActionBlockBindAction : (ItemHolder<*, *>) -> Unit {
    override fun invoke(holder: ItemHolder<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val typed = holder as ItemHolder<InstructionParamBlockOld, OldParamRowBinding>
        typed.observeList(OldParamBlockBinder(typed))
    }
}
