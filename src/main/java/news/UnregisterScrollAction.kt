/*
 * On detach, saves the scroll state once more, then removes that callback.
 */
package news

class UnregisterScrollAction(
    private val action: () -> Unit,
    private val adapter: NewsListAdapter
) : () -> Unit {
    override fun invoke() {
        action()
        adapter.pendingCallbacks.remove(action)
    }
}
