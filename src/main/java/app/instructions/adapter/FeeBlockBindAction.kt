/*
 * Runs once per created fee row holder, handing observeList a FeeBlockBinder that reads that
 * holder's item.
 */
package app.instructions.adapter

import app.databinding.LabeledRowBinding
import app.extensions.observeList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

internal object FeeBlockBindAction : (ItemHolder<FeeBlock, LabeledRowBinding>) -> Unit {
    override fun invoke(holder: ItemHolder<FeeBlock, LabeledRowBinding>) {
        holder.observeList(FeeBlockBinder(holder))
    }
}
