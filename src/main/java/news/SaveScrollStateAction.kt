package news

import androidx.recyclerview.widget.LinearLayoutManager
import df.b_2

class SaveScrollStateAction(
    private val adapter: NewsListAdapter,
    private val dataHost: b_2<NewsSection>,
    private val layoutManager: LinearLayoutManager
) : () -> Unit {
    /**
     * Overwrites any earlier state stored under the same section title.
     */
    override fun invoke() {
        val section = dataHost.A()
        adapter.scrollStateCache.states[section.title] = layoutManager.onSaveInstanceState()
    }
}
