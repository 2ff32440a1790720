/*
 * Runs the callback, then removes that same callback from the adapter's expandedSections; if the
 * callback throws, it stays registered.
 */
package app.dashboard

class RunAndUnregisterLambda(
    private val callback: () -> Unit,
    private val owner: DashboardAdapter
) : () -> Unit {

    override fun invoke() {
        callback.invoke()
        owner.expandedSections.remove(callback)
    }

}
