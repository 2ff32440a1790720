/*
 * Restores the list's scroll position from the adapter's shared state under the friends key
 * written by SaveScrollStateLambda, then adds onReady to the adapter's expandedSections.
 */
package app.dashboard

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager

class RestoreScrollStateLambda(
    private val dashboard: DashboardAdapter,
    private val layoutManager: LinearLayoutManager,
    private val onReady: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val state = dashboard.selectionHelper.state
        val savedScrollState: Parcelable? = state.get("friends")
        // With nothing saved yet, the list is scrolled to position 0.
        if (savedScrollState != null) {
            layoutManager.onRestoreInstanceState(savedScrollState)
        } else {
            layoutManager.scrollToPosition(0)
        }
        dashboard.expandedSections.add(onReady)
    }
}
