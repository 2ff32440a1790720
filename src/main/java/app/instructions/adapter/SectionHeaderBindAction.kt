package app.instructions.adapter

import app.databinding.TitleValueBinding
import app.extensions.observeList
import df.ItemHolder

/**
 * Registers a SectionHeaderBinder for this holder through observeList.
 */
object SectionHeaderBindAction : (ItemHolder<SectionHeaderBlock, TitleValueBinding>) -> Unit {
    override fun invoke(holder: ItemHolder<SectionHeaderBlock, TitleValueBinding>) {
        holder.observeList((SectionHeaderBinder(holder)))
    }
}
