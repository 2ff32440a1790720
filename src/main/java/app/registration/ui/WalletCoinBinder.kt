/*
 * Binds a wallet coin row: a click goes to WalletCoinClickListener with the view model, holder and
 * 0, and the observeList callback loads the icon and fills code, name and checkbox.
 */
package app.registration.ui

import app.databinding.WalletItemBinding
import app.extensions.observeList
import app.balance.observeList
import app.support.CoinIconLoader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.mivetix.wallet.data.db.WalletCoin

class WalletCoinBinder(
    private val viewModel: RegistrationSteps
) : Function1<AdapterDelegateViewBindingViewHolder<WalletCoin, WalletItemBinding>, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<WalletCoin, WalletItemBinding>) {
        holder.binding.root.setOnClickListener(WalletCoinClickListener(viewModel, holder, 0))
        holder.apply {
            observeList { binding, items ->
                CoinIconLoader.showCoinIcon(viewModel.host, item.coin.id, binding.icon)
                val id = item.coin.id
                binding.code.text = id
                // Falls back to the coin id when the currency has no name.
                binding.name.text = item.coin.currencyInfo.name ?: item.coin.id
                // Enabled only when the coin id is contained in viewModel.items.
                binding.checkbox.isEnabled = id in viewModel.items
            }
        }
    }

}
