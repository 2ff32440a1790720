/*
 * Tells the async list differ which feed rows are the same and whether their content changed,
 * handling titles, news items and sections.
 */
package news

import androidx.recyclerview.widget.DiffUtil
import app.model2.Title
import com.mivetix.wallet.screens.models.NewsItemModel

class NewsDiffCallback :
    DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        // NewsSection content is never reported equal, so a section matched by title is still
        // rebound with each new list.
        return if (oldItem is Title && newItem is Title)
            oldItem.value == newItem.value
        else if (oldItem is NewsItemModel && newItem is NewsItemModel)
            oldItem == newItem
        else
            false
    }
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        // Items of different kinds never match. A NewsSection is matched on its title alone, even
        // if its items differ.
        return if (oldItem is NewsItemModel && newItem is NewsItemModel)
            oldItem.id == newItem.id
        else if (oldItem is NewsSection && newItem is NewsSection)
            oldItem.title == newItem.title
        else if (oldItem is Title && newItem is Title)
            oldItem.value == newItem.value
        else
            false
    }

}
