/*
 * Stores the nested list's layout state in the adapter's scroll cache under the section title. A
 * null state keeps any earlier entry, and sections with equal titles share one entry.
 */
package news

import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class SaveScrollStateAction(
    private val adapter: NewsListAdapter,
    private val dataHost: AdapterDelegateViewHolder<NewsSection>,
    private val layoutManager: LinearLayoutManager
) : () -> Unit {
    override fun invoke() {
        val section = dataHost.item
        layoutManager.onSaveInstanceState()?.let { adapter.scrollStateCache.states[section.title] = it }
    }
}
