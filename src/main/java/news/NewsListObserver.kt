/*
 * Refills the nested adapter from the bound section's items; the list passed in is ignored.
 */
package news

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsListObserver(
    private val adapter: NewsAdapter,
    private val dataHost: AdapterDelegateViewHolder<NewsSection>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        adapter.setItems(dataHost.item.items)
    }

}
