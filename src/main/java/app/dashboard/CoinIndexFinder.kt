/*
 * Reports where the selected holder's coin sits among the adapter's coins. It collects the
 * non-null coins of every CoinWithChart in the adapter's current items, keeping list order. It
 * then passes the position of the first coin whose id matches, together with that list, to
 * onIndexChanged.
 */
package app.dashboard

import app.databinding.MarketListItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.model.CoinWithChart
import com.mivetix.wallet.data.db.Coin

class CoinIndexFinder(
    val viewModel: DashboardAdapter,
    val onIndexChanged: (Int, List<Coin>) -> Unit,
    val selectedHolder: ItemHolder<CoinWithChart, MarketListItemBinding>
) : () -> Unit {
    override fun invoke() {
        val currentItems = viewModel.state.items
        val coinWithChartList = currentItems.filterIsInstance<CoinWithChart>()
        val coinList = mutableListOf<Coin>()

        for (coinWithChart in coinWithChartList) {
            val coin = coinWithChart.coin
            if (coin != null) {
                coinList.add(coin)
            }
        }
        val selectedCoin = selectedHolder.item
        val targetId = selectedCoin.coin.id
        // Stays -1 when no id matches, and the callback still runs with the full list.
        var index: Int = -1
        var counter = 0
        // The index counts collected coins only, so it differs from the adapter position when
        // other item types come before the coin.
        for (coin in coinList) {
            if (coin.id == targetId) {
                index = counter
                break
            }
            counter++
        }

        onIndexChanged.invoke(index, coinList)
    }
}
