/*
 * Forwards a click on a staking coin row as the icon id of whichever item the holder has bound at
 * click time, so a recycled holder reports its current coin.
 */
package staking2

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.CoinItemBinding
import staking2.StakingItem.CoinItem

class CoinItemClickAction(
    private val onCoinSelected: (String) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<CoinItem, CoinItemBinding>
) : () -> Unit {
    override fun invoke() = onCoinSelected(holder.item.vo.icon.id)
}
