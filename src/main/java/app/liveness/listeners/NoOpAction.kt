package app.liveness.listeners

/**
 * Fits any place needing a () -> Unit where nothing should happen.
 */
internal class NoOpAction : () -> Unit {
    override fun invoke() {
        // don't do anything;
    }
}
