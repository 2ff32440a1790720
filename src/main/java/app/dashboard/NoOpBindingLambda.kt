/*
 * Bind callback with an empty body; calling it leaves the row's views untouched.
 */
package app.dashboard

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

object NoOpBindingLambda : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(viewModel: AdapterDelegateViewHolder<*>) {
    }
}
