/*
 * On attach, restores the nested list's scroll state saved under the section title. It then adds
 * the save callback to the adapter's pendingCallbacks so that state can be stored later.
 */
package news

import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsListSetupAction(
    private val adapter: NewsListAdapter,
    private val dataHost: AdapterDelegateViewHolder<NewsSection>,
    private val layoutManager: LinearLayoutManager,
    private val onLayoutSaved: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val title = dataHost.item.title
        adapter.restoreScrollState(title, layoutManager)
        adapter.pendingCallbacks.add(onLayoutSaved)
    }
}
