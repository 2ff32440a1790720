/*
 * Bind step that does nothing, for holders that need no binding work.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

object ViewBindingNoOp : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<*>) = Unit

}
