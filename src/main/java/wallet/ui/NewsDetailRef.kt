package wallet.ui

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.models.NewsItemModel

class NewsDetailRef (private val fragment: ChartBaseFragment) : (NewsItemModel) -> Unit {

    /**
     * Opens the detailed news screen with the tapped model as its argument.
     */
    override fun invoke(model: NewsItemModel) {
        fragment.findNavController().navigate(
            ActionToNewsDetailed(
                model
            )
        )
    }
}
