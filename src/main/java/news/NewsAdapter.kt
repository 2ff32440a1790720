/*
 * Shows news items in a RecyclerView through one adapter delegate, with list updates diffed off
 * the UI thread by NewsItemDiffCallback.
 */
package news

import app.dashboard.NewsItemDiffCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

class NewsAdapter(lead: Boolean, onItemClick: (NewsItemModel) -> Unit) : AsyncListDifferDelegationAdapter<NewsItemModel>(NewsItemDiffCallback()) {
    init {
        // lead chooses only the layout variant; the predicate, inflater and click binder stay the
        // same.
        val layoutId = if (lead) {
            R.layout.news_lead_horizontal_list_item
        } else {
            R.layout.news_horizontal_list_item
        }
        delegatesManager.addDelegate(adapterDelegate(layoutId, NewsItemPredicate(), NewsItemLayoutInflater, HorizontalNewsItemBinder(onItemClick)))
    }
}
