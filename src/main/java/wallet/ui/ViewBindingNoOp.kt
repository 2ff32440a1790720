package wallet.ui

import viewholder.ClickViewModel

/**
 * Holder binder that does nothing, for rows that need no per-holder setup.
 */
object ViewBindingNoOp : (ClickViewModel<*>) -> Unit {

    override fun invoke(holder: ClickViewModel<*>) = Unit

}
