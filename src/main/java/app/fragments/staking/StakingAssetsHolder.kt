/*
 * Mutable holder for the latest staked coin list, initially empty.
 */
package app.fragments.staking

import app.staking2.StakedCoinInfo

class StakingAssetsHolder {
    var assets: List<StakedCoinInfo> = emptyList()
}
