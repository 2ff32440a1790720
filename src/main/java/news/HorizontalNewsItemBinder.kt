/*
 * Sets up a horizontal news row holder once: it finds the image and text views, clips the image to
 * its outline, wires the row's click listener, and registers a HorizontalNewsBinder that fills
 * those views on each bind.
 */
package news

import android.widget.ImageView
import android.widget.TextView
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import listeners.ItemClickListener

class HorizontalNewsItemBinder(
    private val onItemClick: (NewsItemModel) -> Unit,
) : (AdapterDelegateViewHolder<NewsItemModel>) -> Unit {
    /**
     * This runs once per created holder. Doing the view lookups here lets the binder reuse the
     * same views instead of repeating the lookups on every bind.
     */
    override fun invoke(holder: AdapterDelegateViewHolder<NewsItemModel>) {
        val imageView = holder.findViewById<ImageView>(R.id.image)
        val titleView = holder.findViewById<TextView>(R.id.title)
        val viewsView = holder.findViewById<TextView>(R.id.views)
        val dateView = holder.findViewById<TextView>(R.id.date)
        imageView.clipToOutline = true
        holder.itemView.setOnClickListener(
            ItemClickListener(onItemClick, holder, 1),
        )
        holder.bind(
            HorizontalNewsBinder(holder, imageView, titleView, viewsView, dateView),
        )
    }
}
