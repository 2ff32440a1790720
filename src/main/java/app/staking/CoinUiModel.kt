package app.staking

import app.data2.ChartData
import stakingmodels.CoinIcon

/** One row of the staking coin list: the mapped display values, the coin's name and its chart. */
data class CoinUiModel(
    val icon: CoinIcon,
    val fullName: String,
    val chart: ChartData?
)
