/*
 * Binds a row's image through Glide, with a placeholder, and sets its title text from holder.item,
 * using views that were found once when the holder was created.
 */
package news

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class LeadItemBinder(
    private val holder: AdapterDelegateViewHolder<NewsItemModel>,
    private val imageView: ImageView,
    private val titleView: TextView,
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored; each call redraws both views.
     */
    override fun invoke(p1: List<Any>) {
        Glide.with(holder.context)
            .load(holder.item.image)
            .placeholder(R.drawable.friends_bg)
            .into(imageView)
        titleView.text = holder.item.title
    }
}
