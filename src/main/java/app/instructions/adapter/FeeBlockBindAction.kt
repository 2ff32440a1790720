package app.instructions.adapter

import app.databinding.LabeledRowBinding
import app.extensions.observeList
import df.ItemHolder

/**
 * Registers a FeeBlockBinder for this holder through observeList.
 */
object FeeBlockBindAction : (ItemHolder<FeeBlock, LabeledRowBinding>) -> Unit {
    override fun invoke(holder: ItemHolder<FeeBlock, LabeledRowBinding>) {
        holder.observeList(FeeBlockBinder(holder))
    }
}
