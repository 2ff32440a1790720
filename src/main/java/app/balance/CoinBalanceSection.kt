/*
 * A simpler coin list than BalanceListAdapter. It shows a plain list of BalanceInfoItem rows with
 * no diffing, so whoever sets items must also notify the adapter of changes. Every row takes its
 * icon from the coin id and its name from the coin's full name; there is no fiat branch and no
 * fallback when the full name is missing.
 */
package app.balance

import app.databinding.BalanceInfoItemBinding
import app.support.CoinIconLoader
import app.support.MoneyFormatter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.screens.balance.BalanceInfoItem

class CoinBalanceSection(private val formatter: CoinIconLoader) : ListDelegationAdapter<List<BalanceInfoItem>>() {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<BalanceInfoItem, BalanceInfoItem, BalanceInfoItemBinding>(
                { inf, parent -> BalanceInfoItemBinding.inflate(inf, parent) }
            ) {
                bind {
                    val coin = item.walletCoin.coin

                    formatter.showCoinIcon(coin.id, binding.icon)

                    binding.name.text = coin.currencyInfo.fullName

                    // The percent is floored for display the same way as in BalanceListAdapter's
                    // coin rows.
                    binding.percentText.text = MoneyFormatter.formatFloorAmount(item.percent)

                    binding.balance.text = item.walletCoin.walletUsdVolume
                    binding.cryptoBalance.text = item.walletCoin.walletVolume
                }
            }
        )
    }
}
