/*
 * Binds a coin navigation row with the coin id text, a borderless icon from the adapter's header
 * delegate, and a selected or plain background.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import app.databinding.MarketNavigationItemBinding
import com.mivetix.wallet.data.db.Coin
import com.xgo.wallet.R

class WalletItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<Coin, MarketNavigationItemBinding>,
    private val listener: ItemSelectionAdapter
) : (MarketNavigationItemBinding, List<Any>) -> Unit {

    override fun invoke(binding: MarketNavigationItemBinding, list: List<Any>) {
        binding.codeText.text = holder.item.currencyInfo.id

        listener.headerDelegate.showCoinIcon(
            holder.item.id,
            binding.coinIconView,
            hideBorder = true,
        )

        // Selection is read only at bind time, so a change to selectedIndex restyles a row only
        // after it is rebound. A row without an adapter position matches only when selectedIndex
        // is -1.
        if (listener.selectedIndex == holder.adapterPosition) {
            binding.root.setBackgroundResource(R.drawable.wallet_nav_item_bg_selected)
        } else {
            binding.root.setBackgroundResource(R.drawable.wallet_nav_item_bg)
        }
    }
}
