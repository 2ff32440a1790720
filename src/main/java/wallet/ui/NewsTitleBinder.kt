package wallet.ui

import android.widget.TextView
import app.model2.NewsSection
import viewholder.ClickViewModel

class NewsTitleBinder(
    private val holder: ClickViewModel<NewsSection>,
    private val titleView: TextView
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // A null title leaves the old text, which a recycled view may still show.
        holder.item.title?.let { title ->
            titleView.text = title
        }
    }

}
