/*
 * Suspending call object that removes one code from the favorites repository's watch list.
 */
package app.market.ui

import com.mivetix.wallet.screens.market.FavoritesViewModel

class RemoveFromWatchListCoroutine(private val viewModel: FavoritesViewModel, private val code: String) {
    suspend operator fun invoke() {
        viewModel.favoritesRepository.removeFromWatchList(code)
    }
}
