package app.receive

import app.extensions.observeList
import app.extensions.ItemHolder

/**
 * Each holder gets its own handler, built around that same holder.
 */
object ReceiveListConfigurator : (ItemHolder<*, *>) -> Unit {
    override fun invoke(viewHolder: ItemHolder<*, *>) {
        viewHolder.observeList(ReceiveItemHandler(viewHolder))
    }
}
