package app.dashboard

import app.adapters.ClickViewModel

object NoOpInvokeLambda : (ClickViewModel<*>) -> Unit {
    /**
     * Empty body: invoking leaves the view model and its views unchanged.
     */
    override fun invoke(viewModel: ClickViewModel<*>) {
    }
}
