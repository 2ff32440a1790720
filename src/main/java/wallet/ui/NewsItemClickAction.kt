/*
 * Forwards a row click to the callback, using the item the holder shows at click time rather than
 * at creation.
 */
package wallet.ui

import com.mivetix.wallet.screens.models.NewsItemModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class NewsItemClickAction (
    private val onItemClick: (NewsItemModel) -> Unit,
    private val holder: AdapterDelegateViewHolder<NewsItemModel>
): () -> Unit {

    override fun invoke() {
        onItemClick(holder.item)
    }
}
