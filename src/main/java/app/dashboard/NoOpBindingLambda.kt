package app.dashboard

import app.adapters.ClickViewModel

object NoOpBindingLambda : (ClickViewModel<*>) -> Unit {
    /**
     * Empty body: the view model and its views are left unchanged.
     */
    override fun invoke(viewModel: ClickViewModel<*>) {
    }
}
