package news

import androidx.recyclerview.widget.LinearLayoutManager
import df.b_2

class NewsListSetupAction(
    private val adapter: NewsListAdapter,
    private val dataHost: b_2<NewsSection>,
    private val layoutManager: LinearLayoutManager,
    private val onLayoutSaved: () -> Unit
) : () -> Unit {
    /**
     * Restores the row's position by section title, so sections sharing a title share one state.
     * Then it registers the save callback.
     */
    override fun invoke() {
        val title = dataHost.A().title
        adapter.restoreScrollState(title, layoutManager)
        adapter.pendingCallbacks.add(onLayoutSaved)
    }
}
