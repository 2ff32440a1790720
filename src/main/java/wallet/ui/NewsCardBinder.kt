/*
 * Sets up a news card holder: shows an arrow icon and sends clicks on both icon and title to the
 * same callback. It also registers a bind step that fills the title from the bound NewsSection.
 */
package wallet.ui

import android.widget.ImageView
import android.widget.TextView
import app.model2.NewsSection
import app.support.bindClick
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsCardBinder(
    private val onClick: () -> Unit
) : (AdapterDelegateViewHolder<NewsSection>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<NewsSection>) {
        val icon: ImageView = holder.findViewById(R.id.news)
        val title: TextView = holder.findViewById(R.id.newsTitle)
        icon.setImageResource(R.drawable.ic_arrow_right)
        icon.bindClick(NewsIconClickAction(onClick))
        title.bindClick(NewsTitleClickAction(onClick))
        holder.bind(NewsTitleBinder(holder, title))
    }

}
