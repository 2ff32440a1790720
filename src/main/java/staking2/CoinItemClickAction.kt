package staking2

import df.a_2
import app.databinding.CoinItemBinding
import staking2.StakingItem.CoinItem

class CoinItemClickAction(
    private val onCoinSelected: (String) -> Unit,
    private val holder: a_2<CoinItem, CoinItemBinding>
) : () -> Unit {
    /**
     * The code is read when the click happens, not when the action is built.
     */
    override fun invoke() = onCoinSelected(holder.z().vo.coin.code)
}
