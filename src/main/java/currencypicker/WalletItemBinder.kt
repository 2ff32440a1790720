package currencypicker

import app.databinding.CurrencyPickerWalletItemBinding
import app.support.CoinIconLoader
import df.a_2

class WalletItemBinder(
    val holder: a_2<WalletCoinPickerItem, CurrencyPickerWalletItemBinding>,
    val iconLoader: CoinIconLoader
) : Function2<CurrencyPickerWalletItemBinding, List<Any>, Unit> {
    /**
     * payloads are ignored; balance and balanceUsd show the item's ready-made text, and
     * usdVolumeNumber is not used here
     */
    override fun invoke(binding: CurrencyPickerWalletItemBinding, payloads: List<Any>) {
        binding.apply {
            name.text = holder.z().displayName
            balance.text = holder.z().walletVolume
            balanceUsd.text = holder.z().usdVolume

            iconLoader.showCoinIcon(holder.z().code,icon)
        }
    }

}
