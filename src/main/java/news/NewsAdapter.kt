package news

import app.dashboard.NewsItemDiffCallback
import cf.e_2
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import df.c_2

class NewsAdapter(lead: Boolean, onItemClick: (NewsItemModel) -> Unit) : e_2<NewsItemModel>(NewsItemDiffCallback()) {
    init {
        // The lead flag only picks the row layout; the predicate, binder and inflater are the same
        // for both.
        val layoutId = if (lead) {
            R.layout.news_lead_horizontal_list_item
        } else {
            R.layout.news_horizontal_list_item
        }
        d.a(c_2(layoutId, NewsItemPredicate(), HorizontalNewsItemBinder(onItemClick), NewsItemLayoutInflater))
    }
}
