/*
 * Fills one news row from the holder's current item: the date and title as text, and the lead
 * image loaded by Glide into its view. The payloads list is ignored, so every bind redraws the
 * whole row.
 */
package wallet.ui

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mivetix.wallet.screens.models.NewsItemModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsItemBinder (
    private val dateView: TextView,
    private val holder: AdapterDelegateViewHolder<NewsItemModel>,
    private val leadImageView: ImageView,
    private val titleView: TextView
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        dateView.text = holder.item.date
        Glide.with(holder.context).load(holder.item.image).into(leadImageView)
        titleView.text = holder.item.title
    }
}
