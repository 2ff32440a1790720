/*
 * Suspending call object that adds one code to the favorites repository's watch list.
 */
package app.market.ui

import com.mivetix.wallet.screens.market.FavoritesViewModel

class AddToWatchListCoroutine(
    private val viewModel: FavoritesViewModel,
    private val code: String
) {
    suspend operator fun invoke() {
        viewModel.favoritesRepository.addToWatchList(code)
    }
}
