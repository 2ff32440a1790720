package staking2

import app.databinding.CoinItemBinding
import app.extensions.observeList
import app.support.ViewClickBinder
import df.a_2
import staking2.StakingItem.CoinItem

class CoinItemSetup(
    private val onCoinSelected: (String) -> Unit,
    private val adapter: StakingAdapter
) : (a_2<CoinItem, CoinItemBinding>) -> Unit {
    /**
     * Wires the click action and hands CoinItemBinder to observeList, both tied to this holder.
     */
    override fun invoke(holder: a_2<CoinItem, CoinItemBinding>) {
        ViewClickBinder.bind(holder.a, CoinItemClickAction(onCoinSelected, holder))
        holder.observeList(CoinItemBinder(holder, adapter))
    }
}
