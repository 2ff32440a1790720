package wallet.ui

import stakingmodels.CoinIcon
import wallet.staking.WalletStakingSectionVo

/**
 * The rows of the staking card: yearly yield, payout period, end of the current period and the
 * disclaimer (HTML) as description. The model has no fourth value, so that row stays hidden.
 */
class StakingSectionTexts(coin: CoinIcon) {
    val firstLabel: String? = coin.yieldText
    val secondLabel: String? = coin.periodText
    val thirdLabel: String? = coin.periodEndText
    val fourthLabel: String? = null
    val description: String = coin.disclaimer
}

/** The staking card's texts of the section's coin. */
val WalletStakingSectionVo.stakingCurrency: StakingSectionTexts get() = StakingSectionTexts(stakingCurrencyVo)
