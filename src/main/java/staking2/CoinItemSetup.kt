/*
 * Runs once for each coin-row holder that is created. It binds the row click to
 * CoinItemClickAction and hands a CoinItemBinder to holder.observeList. Both keep the holder, so
 * they read whichever item is bound later.
 */
package staking2

import app.databinding.CoinItemBinding
import app.extensions.observeList
import app.support.ViewClickBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import staking2.StakingItem.CoinItem

class CoinItemSetup(
    private val onCoinSelected: (String) -> Unit,
    private val adapter: StakingAdapter
) : (AdapterDelegateViewBindingViewHolder<CoinItem, CoinItemBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CoinItem, CoinItemBinding>) {
        ViewClickBinder.bindClick(holder.itemView, CoinItemClickAction(onCoinSelected, holder))
        holder.observeList(CoinItemBinder(holder, adapter))
    }
}
