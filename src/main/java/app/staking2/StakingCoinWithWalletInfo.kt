/*
 * Pairs a StakingCoin with its display name, staked flag and optional chart.
 */
package app.staking2

import app.data2.ChartData

data class StakingCoinWithWalletInfo(
    val coin: StakingCoin,
    val fullName: String,
    val isStaked: Boolean,
    val chart: ChartData?
)
