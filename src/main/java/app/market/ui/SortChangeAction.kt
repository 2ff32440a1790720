/*
 * Click action that navigates from the fragment to the market sort destination, passing the view
 * model's sort value as read at click time.
 */
package app.market.ui

import androidx.navigation.fragment.NavHostFragment
import app.dashboard.DashboardToMarketSortDirections

class SortChangeAction(private val fragment: MarketFragment): () -> Unit {
    override fun invoke() {
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigate(
            DashboardToMarketSortDirections(
                fragment.viewModel.sortFlow.value
            )
        )
    }
}
