/*
 * Fills a horizontal news card from the holder's current item: Glide loads the image, showing a
 * placeholder until it arrives, and the title, views and date texts are set.
 */
package news

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class HorizontalNewsBinder(
    private val holder: AdapterDelegateViewHolder<NewsItemModel>,
    private val imageView: ImageView,
    private val titleView: TextView,
    private val viewsView: TextView,
    private val dateView: TextView,
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so every bind, full or partial, redraws all four views from
     * holder.item.
     */
    override fun invoke(p1: List<Any>) {
        Glide.with(holder.context)
            .load(holder.item.image)
            .placeholder(R.drawable.friends_bg)
            .into(imageView)
        titleView.text = holder.item.title
        viewsView.text = holder.item.views
        dateView.text = holder.item.date
    }
}
