/*
 * Sets up a news row holder once. It finds the title, image and date views, clips the image to its
 * outline, wires the row click, and registers a binder that refills those views on every bind.
 */
package wallet.ui

import android.widget.ImageView
import android.widget.TextView
import app.support.ViewClickBinder
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsListBinder (
    private val onItemClick: (NewsItemModel) -> Unit
) : (AdapterDelegateViewHolder<NewsItemModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<NewsItemModel>) {
        // requireViewById throws if the row layout lacks any of these ids.
        val titleView = holder.itemView.requireViewById<TextView>(R.id.newsTitle)
        val leadImageView = holder.itemView.requireViewById<ImageView>(R.id.leadImage)
        val dateView = holder.itemView.requireViewById<TextView>(R.id.date)

        leadImageView.clipToOutline = true

        ViewClickBinder.bind(holder.itemView, NewsItemClickAction(onItemClick, holder))

        holder.bind(NewsItemBinder(dateView, holder, leadImageView, titleView))
    }
}
