/*
 * Returns each coin unchanged and stores it as the view model's selectedCoin, so every mapped
 * value updates the selection.
 */
package wallet.ui

import androidx.arch.core.util.Function
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.wallet.ChartViewModel

class SelectCoinMapper(private val viewModel: ChartViewModel) : Function<Coin, Coin> {

    override fun apply(coin: Coin): Coin {
        viewModel.selectedCoin = coin
        return coin
    }
}
