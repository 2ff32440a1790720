/*
 * Staking list entries: a coin wrapping its CoinUiModel, or one data-free disabled entry.
 */
package staking2

import app.staking.CoinUiModel

sealed class StakingItem {
    data class CoinItem(val vo: CoinUiModel) : StakingItem()
    object DisabledItem : StakingItem()
}
