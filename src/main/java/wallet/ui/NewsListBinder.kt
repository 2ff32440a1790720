package wallet.ui

import android.widget.ImageView
import android.widget.TextView
import app.support.ViewClickBinder
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import df.b_2

class NewsListBinder (
    private val onItemClick: (NewsItemModel) -> Unit
) : (b_2<NewsItemModel>) -> Unit {

    override fun invoke(holder: b_2<NewsItemModel>) {
        val titleView = holder.a.findViewById<TextView>(R.id.newsTitle)
        val leadImageView = holder.a.findViewById<ImageView>(R.id.leadImage)
        val dateView = holder.a.findViewById<TextView>(R.id.date)

        // Clips the lead image to the view's outline, so the outline's shape also cuts the loaded
        // picture.
        leadImageView.clipToOutline = true

        // Views are found once here and handed to the click action and NewsItemBinder, which hold
        // them.
        ViewClickBinder.clickEvents(holder.a, NewsItemClickAction(onItemClick, holder))

        holder.y(NewsItemBinder(dateView, holder, leadImageView, titleView))
    }
}
