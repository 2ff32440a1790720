/*
 * Fills a wallet row from its holder's current item: the name, the wallet and USD balance texts,
 * and the coin icon loaded by code.
 */
package currencypicker

import app.databinding.CurrencyPickerWalletItemBinding
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class WalletItemBinder(
    val holder: AdapterDelegateViewBindingViewHolder<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>,
    val iconLoader: CoinIconLoader
) : Function2<CurrencyPickerWalletItemBinding, List<Any>, Unit> {
    override fun invoke(binding: CurrencyPickerWalletItemBinding, payloads: List<Any>) {
        binding.apply {
            name.text = holder.item.displayName
            // Both balances arrive as ready CharSequence text, so no number formatting happens
            // here; the text is shown exactly as given.
            balance.text = holder.item.walletVolume
            balanceUsd.text = holder.item.usdVolume

            iconLoader.showCoinIcon(holder.item.code,icon)
        }
    }

}
