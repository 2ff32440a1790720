/*
 * Toggles the selected coin's watch-list membership: it adds the coin when it is not a favorite
 * and removes it otherwise. Each case launches a coroutine on the favorites view model's scope and
 * launch context.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import androidx.lifecycle.viewModelScope
import app.market.ui.AddToWatchListCoroutine
import app.market.ui.RemoveFromWatchListCoroutine
import kotlinx.coroutines.launch

class FavoriteToggleAction(
    private val fragment: BaseChartFragment
) : () -> Unit {

    override fun invoke() {
        // With no selected coin, the click does nothing.
        val coin = fragment.viewModel.selectedCoin ?: return
        // The favorite flag is read once at click time; the coroutine acts on fragment.coinSymbol,
        // not on this coin object.
        if (!coin.isFavorite) {
            val favorites = fragment.favoritesViewModel
            val symbol = fragment.coinSymbol
            favorites.viewModelScope.launch(favorites.launchContext) { AddToWatchListCoroutine(favorites, symbol)() }
        } else {
            val favorites = fragment.favoritesViewModel
            val symbol = fragment.coinSymbol
            favorites.viewModelScope.launch(favorites.launchContext) { RemoveFromWatchListCoroutine(favorites, symbol)() }
        }
    }

}
