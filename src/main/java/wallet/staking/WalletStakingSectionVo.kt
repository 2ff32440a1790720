/*
 * Staking section data: a coin icon and whether the enable-staking button shows.
 */
package wallet.staking

import stakingmodels.CoinIcon

data class WalletStakingSectionVo(
    val stakingCurrencyVo: CoinIcon,
    val showEnableStakingButton: Boolean,
)
