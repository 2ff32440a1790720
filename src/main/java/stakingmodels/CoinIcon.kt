package stakingmodels

/**
 * Display values of one staking coin: its id, the yearly yield text ("5%" or "4-6%"), the payout
 * period text, the end of the current period (staked coins only) and the disclaimer.
 */
data class CoinIcon(
    val id: String,
    val yieldText: String?,
    val periodText: String?,
    val periodEndText: String?,
    val disclaimer: String
)
