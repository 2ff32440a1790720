package wallet.ui

import com.mivetix.wallet.screens.models.NewsItemModel
import df.b_2

class NewsItemClickAction (
    private val onItemClick: (NewsItemModel) -> Unit,
    private val holder: b_2<NewsItemModel>
): () -> Unit {

    /**
     * The model is read from holder when clicked, not when the action is built.
     */
    override fun invoke() {
        onItemClick(holder.A())
    }
}
