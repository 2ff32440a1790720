package news

/**
 * Runs the wrapped callback, then removes that callback from the adapter's pending set.
 */
class RemoveListenerAction(
    private val callback: () -> Unit,
    private val adapter: NewsListAdapter,
) : () -> Unit {
    override fun invoke() {
        callback()
        adapter.pendingCallbacks.remove(callback)
    }
}
