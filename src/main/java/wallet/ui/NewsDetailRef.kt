/*
 * Navigates from the wallet pager to the detailed news screen, handing over the whole tapped news
 * model through the generated directions.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.models.NewsItemModel

class NewsDetailRef (private val fragment: BaseChartFragment) : (NewsItemModel) -> Unit {

    override fun invoke(model: NewsItemModel) {
        fragment.findNavController().navigate(
            ActionWalletPagerToNewsDetailedFragment(
                model
            )
        )
    }
}
