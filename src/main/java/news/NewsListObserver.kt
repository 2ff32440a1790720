package news

import df.b_2

class NewsListObserver(
    private val adapter: NewsAdapter,
    private val dataHost: b_2<NewsSection>
) : (List<Any>) -> Unit {
    /**
     * Ignores the emitted list and reloads items from the bound section, so the row shows its own
     * section's items.
     */
    override fun invoke(it: List<Any>) {
        adapter.setItems(dataHost.A().items)
    }

}
