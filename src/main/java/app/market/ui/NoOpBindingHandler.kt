package app.market.ui

/**
 * For slots that require a ClickViewModel handler but need no action.
 */
object NoOpBindingHandler : Function1<ClickViewModel, Unit> {
    override fun invoke(p1: ClickViewModel) {
        // no-op
    }
}
