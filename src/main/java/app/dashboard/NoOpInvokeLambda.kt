/*
 * Empty bind callback: the holder is received and nothing is changed.
 */
package app.dashboard

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

object NoOpInvokeLambda : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(viewModel: AdapterDelegateViewHolder<*>) {
    }
}
