/*
 * Fills a search wallet row from the holder's current WalletCoin on each bind: name, volumes,
 * change amount, coin icon and change colors. Payloads are ignored, so every bind redraws the
 * whole row.
 */
package wallet.ui

import android.view.View
import app.databinding.SearchWalletItemBinding
import app.support.showCoinIcon
import com.mivetix.wallet.data.db.WalletCoin
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

class WalletItemRenderer(
    private val binding: SearchWalletItemBinding,
    private val holder: ItemHolder<WalletCoin, SearchWalletItemBinding>,
    private val handler: SearchHistoryAdapter,
    private val positiveColor: Int,
    private val negativeColor: Int
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val item = holder.item
        binding.name.text = item.coin.currencyInfo.fullName
        binding.volume.text = item.walletVolume
        binding.usdVolume.text = item.walletUsdVolume
        // An empty percent string hides the view with GONE so it takes no space; the VISIBLE
        // branch brings it back when a reused holder gets an item with a value.
        if (item.changesPercent.isNotEmpty()) {
            binding.changePercent.text = item.changesPercent
            binding.changePercent.visibility = View.VISIBLE
        } else {
            binding.changePercent.visibility = View.GONE
        }
        binding.changeAmount.text = item.walletUsdChanges
        showCoinIcon(handler.viewModel, item.coin.id, binding.icon, true)
        // Only isUp true gets the positive color; false and null both get the negative one.
        val color = if (item.isUp == true) positiveColor else negativeColor
        binding.changePercent.setTextColor(color)
        binding.changeAmount.setTextColor(color)
    }

}
