/*
 * Maps coins to picker items for the view model: only favorites are kept when its account store is
 * enabled, wallet coins are always removed, and each item is flagged selected when its id is in
 * the view model's selected currencies.
 */
package currencypicker2

import androidx.arch.core.util.Function
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerViewModel
import app.swap2.CoinItem
import app.swap2.CoinItemFactory

internal class CoinListMapper(val viewModel: SwapCurrencyPickerViewModel) : Function<List<Coin>?, List<CoinItem>?> {
    override fun apply(coins: List<Coin>?): List<CoinItem> {
        val currencyList = (if (viewModel.accountStore.isEnabled()) {
            // Reads the current value of the favorite ids. The `!!` operators require both this
            // value and the coin list to be non-null and throw NullPointerException otherwise.
            val favoriteIds = viewModel.currencyRepository.observeFavoriteIds().value!!
            coins!!.filter { favoriteIds.contains(it.id) }
        } else coins!!).filter {
            !it.isWallet
        }
        return currencyList.map {
            CoinItemFactory.fromCoin(it, viewModel.selectedCurrencies.contains(it.id))
        }
    }
}
