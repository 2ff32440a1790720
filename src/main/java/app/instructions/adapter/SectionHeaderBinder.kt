/*
 * Writes the holder's current SectionHeaderBlock header into valueText. Payloads are ignored, so
 * every call rebinds the full text.
 */
package app.instructions.adapter

import app.databinding.TitleValueBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

internal class SectionHeaderBinder(private val binding: ItemHolder<SectionHeaderBlock, TitleValueBinding>) :
    (TitleValueBinding, List<Any?>) -> Unit {
    override fun invoke(rowBinding: TitleValueBinding, payloads: List<Any?>) {
        rowBinding.valueText.text = binding.item.header
    }
}
