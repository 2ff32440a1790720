package app.staking2

import app.data2.ChartData

/**
 * A staking coin with its display name, whether the user holds (and so stakes) a balance of it,
 * and an optional daily chart.
 */
data class StakedCoinInfo(
    val coin: StakingCoin,
    val title: String,
    val canStake: Boolean,
    val chart: ChartData?
) {
    /** The display name, as the staking list shows it. */
    val fullName: String get() = title

    /** A coin counts as staked while the user holds a non-zero balance of it. */
    val isStaked: Boolean get() = canStake
}
