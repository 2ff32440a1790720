package wallet.ui

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mivetix.wallet.screens.models.NewsItemModel
import df.b_2

class NewsItemBinder (
    private val dateView: TextView,
    private val holder: b_2<NewsItemModel>,
    private val leadImageView: ImageView,
    private val titleView: TextView
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored. Every bind resets date, image and title from the holder's current
     * model.
     */
    override fun invoke(payloads: List<Any>) {
        dateView.text = holder.A().date
        Glide.with(holder.v).load(holder.A().image).into(leadImageView)
        titleView.text = holder.A().title
    }
}
