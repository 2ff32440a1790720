package wallet.ui

import android.widget.ImageView
import android.widget.TextView
import app.model2.NewsSection
import app.support.bindClick
import com.xgo.wallet.R
import viewholder.ClickViewModel

class NewsCardBinder(
    private val onClick: () -> Unit
) : (ClickViewModel<NewsSection>) -> Unit {

    /**
     * Icon and title share one click action and are set once per holder; only the title text
     * changes on each bind.
     */
    override fun invoke(holder: ClickViewModel<NewsSection>) {
        val icon: ImageView = holder.findViewById(R.id.news)
        val title: TextView = holder.findViewById(R.id.newsTitle)
        icon.setImageResource(R.drawable.ic_arrow_right)
        icon.bindClick(NewsIconClickAction(onClick))
        title.bindClick(NewsTitleClickAction(onClick))
        holder.onBind(NewsTitleBinder(holder, title))
    }

}
