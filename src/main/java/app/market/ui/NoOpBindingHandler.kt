package app.market.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * For slots that require an AdapterDelegateViewHolder handler but need no action.
 */
object NoOpBindingHandler : Function1<AdapterDelegateViewHolder<*>, Unit> {
    override fun invoke(p1: AdapterDelegateViewHolder<*>) {
        // no-op
    }
}
