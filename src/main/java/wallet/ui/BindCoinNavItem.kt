/*
 * Binds one coin entry of the navigation list: the coin's id as its label, its icon through the
 * adapter's header delegate, and a background that marks the selected position.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.databinding.MarketNavigationItemBinding
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R

class BindCoinNavItem(
    private val holder: ItemHolder<WalletCoin, MarketNavigationItemBinding>,
    private val adapter: ItemSelectionAdapter
) : (MarketNavigationItemBinding, List<*>) -> Unit {

    override fun invoke(binding: MarketNavigationItemBinding, p1: List<*>) {
        binding.codeText.text = holder.item.coin.id
        adapter.headerDelegate.showCoinIcon(coinName = holder.item.coin.id, binding.coinIconView)
        // Selection is compared by position at bind time, so the highlight only moves when the
        // item is bound again.
        if (adapter.selectedIndex == holder.adapterPosition) {
            binding.root.setBackgroundResource(R.drawable.wallet_nav_item_bg_selected)
        } else {
            binding.root.setBackgroundResource(R.drawable.wallet_nav_item_bg)
        }
    }
}
