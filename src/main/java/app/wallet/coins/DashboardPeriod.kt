/*
 * Pairs a chart timeframe with a bar count, defaulting to 24.
 */
package app.wallet.coins

import app.support.Timeframe

data class DashboardPeriod(
    val timeFrame: Timeframe,
    val limit: Int = 24
)
