package app.dashboard

import app.wallet.coins.CoinsRepository2

/**
 * Holds the coins repository reference and has no behaviour of its own.
 */
class ChartHolder(
    val config: CoinsRepository2
)
