/*
 * Bind step for separator rows; it does nothing, because the row shows only its inflated layout.
 */
package app.instructions.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

object SeparatorBindAction : (ItemHolder<*, *>) -> Unit {
    override fun invoke(holder: ItemHolder<*, *>) {}
}
