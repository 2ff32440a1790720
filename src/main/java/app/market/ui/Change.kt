package app.market.ui

/**
 * Price change shown on a market row: its text, and whether it is flat or rising.
 */
interface Change {
    val change: String?
    val isNeutral: Boolean?
    val isUp: Boolean?
}
