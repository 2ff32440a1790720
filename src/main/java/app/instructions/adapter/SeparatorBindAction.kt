package app.instructions.adapter

import df.ItemHolder

/**
 * Separators carry no data, so binding does nothing.
 */
object SeparatorBindAction : (ItemHolder<*, *>) -> Unit {
    override fun invoke(holder: ItemHolder<*, *>) {}
}
