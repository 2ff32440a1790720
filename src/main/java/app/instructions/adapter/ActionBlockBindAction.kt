package app.instructions.adapter

import app.extensions.observeList
import df.ItemHolder

/**
 * Bind step for old parameter rows; it registers an OldParamBlockBinder for this holder through
 * observeList.
 */
object ActionBlockBindAction : (ItemHolder<*, *>) -> Unit {
    override fun invoke(holder: ItemHolder<*, *>) {
        holder.observeList(OldParamBlockBinder(holder))
    }
}
