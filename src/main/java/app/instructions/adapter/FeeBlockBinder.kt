/*
 * Copies the holder's current FeeBlock title and value into the row's two text views. Payloads are
 * ignored, so each call rebinds both.
 */
package app.instructions.adapter

import app.databinding.LabeledRowBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

internal class FeeBlockBinder(private val binding: ItemHolder<FeeBlock, LabeledRowBinding>) :
    (LabeledRowBinding, List<Any?>) -> Unit {
    override fun invoke(rowBinding: LabeledRowBinding, payloads: List<Any?>) {
        rowBinding.titleText.text = binding.item.title
        rowBinding.valueText.text = binding.item.value
    }
}
