/*
 * Sets up a view-binding holder: the argument is cast to that holder type, its view is passed to
 * ViewClickBinder.bindInvoke with a ThunkInvoker wrapping onComplete, and StakingSectionTextBinder
 * is registered through observeList. Any other argument type throws ClassCastException.
 */
package app.dashboard

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.extensions.observeList
import app.support.CoinIconLoader
import app.support.ViewClickBinder

class ObserveStateLambda(
    private val onComplete: () -> Unit,
    private val stateHolder: CoinIconLoader
) : (Any) -> Unit {

    override fun invoke(binder: Any) {
        val holder = binder as ItemHolder<*, *>
        ViewClickBinder.bindInvoke(holder.view, ThunkInvoker(onComplete))
        holder.observeList(StakingSectionTextBinder(holder, stateHolder))
    }
}
