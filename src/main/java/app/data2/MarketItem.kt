package app.data2

import com.mivetix.wallet.data.db.Coin

/**
 * One row of the market list: the coin, its chart data when loaded, and the display name (with
 * the staking icon span for approved coins).
 */
data class MarketItem(
    val coin: Coin,
    val chart: ChartData?,
    val name: CharSequence?
)
