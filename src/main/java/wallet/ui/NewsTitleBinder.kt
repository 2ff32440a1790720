/*
 * Bind step that copies the holder's current item title into the title view; a null title leaves
 * the previous text in place.
 */
package wallet.ui

import android.widget.TextView
import app.model2.NewsSection
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsTitleBinder(
    private val holder: AdapterDelegateViewHolder<NewsSection>,
    private val titleView: TextView
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        holder.item.title?.let { title ->
            titleView.text = title
        }
    }

}
