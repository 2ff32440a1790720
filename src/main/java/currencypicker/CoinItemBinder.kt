package currencypicker

import app.databinding.CurrencyPickerCoinItemBinding
import app.support.CoinIconLoader
import df.a_2

class CoinItemBinder(
    val holder: a_2<CoinPickerItem, CurrencyPickerCoinItemBinding>,
    val iconLoader: CoinIconLoader
) : Function2<CurrencyPickerCoinItemBinding, List<Any>, Unit> {
    /**
     * payloads are ignored, so every bind rewrites name, code and icon in full
     */
    override fun invoke(binding: CurrencyPickerCoinItemBinding, payloads: List<Any>) {
        binding.apply {
            name.text = holder.z().displayName
            code.text = holder.z().code

            iconLoader.showCoinIcon(holder.z().code,icon)
        }
    }

}
