/*
 * Maps wallet coins to picker items. When the account store is enabled, only wallets whose coin id
 * is a favorite are kept. Each item is flagged selected if its coin id is in the view model's
 * selected currencies, and the result is sorted by wallet USD volume, largest first.
 */
package currencypicker2

import androidx.arch.core.util.Function
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerViewModel
import app.swap2.CoinItem
import app.swap2.CoinItemFactory

internal class WalletCoinListMapper(val viewModel: SwapCurrencyPickerViewModel) : Function<List<WalletCoin>?, List<CoinItem>?> {
    override fun apply(wallets: List<WalletCoin>?): List<CoinItem> {
        val walletList = if (viewModel.accountStore.isEnabled()) {
            // The `!!` operators require both the current favorite ids value and the wallet list
            // to be non-null and throw NullPointerException otherwise.
            val favoriteIds = viewModel.currencyRepository.observeFavoriteIds().value!!
            wallets!!.filter {
                favoriteIds.contains(it.coin.id)
            }
        } else {
            wallets!!
        }
        val items = walletList.map {
            CoinItemFactory.fromWalletCoin(it, viewModel.selectedCurrencies.contains(it.coin.id))
        }
        return items.sortedWith(CurrencyPositionComparator<CoinItem>())
    }
}
