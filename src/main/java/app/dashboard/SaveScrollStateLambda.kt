/*
 * Stores the layout manager's scroll state in the adapter's shared state under friends, where
 * RestoreScrollStateLambda reads it back.
 */
package app.dashboard

import androidx.recyclerview.widget.LinearLayoutManager

class SaveScrollStateLambda(
    private val dashboard: DashboardAdapter,
    private val layoutManager: LinearLayoutManager
) : () -> Unit {
    override fun invoke() {
        dashboard.selectionHelper.state.put("friends", layoutManager.onSaveInstanceState())
    }

}
