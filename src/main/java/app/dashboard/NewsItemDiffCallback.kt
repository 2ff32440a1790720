/*
 * DiffUtil rules for news items. The id decides identity, and two items with the same id count as
 * unchanged when their dates match.
 */
package app.dashboard

import androidx.recyclerview.widget.DiffUtil
import com.mivetix.wallet.screens.models.NewsItemModel

class NewsItemDiffCallback : DiffUtil.ItemCallback<NewsItemModel>() {

    override fun areItemsTheSame(oldItem: NewsItemModel, newItem: NewsItemModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewsItemModel, newItem: NewsItemModel): Boolean =
        oldItem.date == newItem.date

}
