/*
 * Runs once per created section header holder and hands observeList a SectionHeaderBinder that
 * reads that holder's item.
 */
package app.instructions.adapter

import app.databinding.TitleValueBinding
import app.extensions.observeList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

internal object SectionHeaderBindAction : (ItemHolder<SectionHeaderBlock, TitleValueBinding>) -> Unit {
    override fun invoke(holder: ItemHolder<SectionHeaderBlock, TitleValueBinding>) {
        holder.observeList((SectionHeaderBinder(holder)))
    }
}
