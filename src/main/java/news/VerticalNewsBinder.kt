/*
 * Sets up each vertical news row holder once: it finds the image and title views, clips the image
 * to its outline, attaches the click listener, and registers a LeadItemBinder that fills those
 * views on every bind.
 */
package news

import android.widget.ImageView
import android.widget.TextView
import listeners.ItemClickListener as HolderClickListener
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class VerticalNewsBinder(
    private val onItemClick: (NewsItemModel) -> Unit,
) : (AdapterDelegateViewHolder<NewsItemModel>) -> Unit {
    /**
     * The found views are handed to the binder, so later binds skip the repeated lookups.
     */
    override fun invoke(holder: AdapterDelegateViewHolder<NewsItemModel>) {
        val imageView = holder.findViewById<ImageView>(R.id.image)
        val titleView = holder.findViewById<TextView>(R.id.title)
        imageView.clipToOutline = true
        holder.itemView.setOnClickListener(
            HolderClickListener(onItemClick, holder, 1),
        )

        holder.bind(
            LeadItemBinder(holder, imageView, titleView),
        )
    }
}
