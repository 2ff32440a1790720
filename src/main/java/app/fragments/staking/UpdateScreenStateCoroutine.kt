/*
 * Builds the staking screen state from the wallet's coin list. It stores the coins in
 * stakingAssets, then publishes a StakingVo for either the disabled (Unstake) case or the enabled
 * case.
 */
package app.fragments.staking

import app.staking2.StakingAction
import com.mivetix.wallet.screens.staking.StakingViewModel
import com.xgo.wallet.R

suspend fun StakingViewModel.updateScreenState(state: StakingAction) {
    val coins = stakingCoinWalletInfoUseCase.execute()

    stakingAssets.assets = coins

    val allCoinsTab = StakingTab.ALL_COINS

    // Unstake shows the disabled texts, a single all-coins tab, and every optional view, including
    // the enable button.
    if (state == StakingAction.Unstake) {
        stakingState.value = StakingVo(
            title = resourceProvider.getString(R.string.staking_disabled_title),
            subTitle = resourceProvider.getString(R.string.staking_disabled_subtitle),
            helpUrl = stakingConfig.stakingHelpUrl,
            stakingLists = listOf(allCoinsTab),
            showEnableStakingView = true,
            showSafeDisclaimer = true,
            showSupportedAssetsLabel = true
        )
    } else {
        // True when no coin is staked, including when the list is empty. For example, three
        // unstaked coins give true, which yields one all-coins tab plus the subtitle, disclaimer
        // and label.
        val isNotStaked = !coins.any { it.isStaked }

        val stakingInfoText = if (isNotStaked) {
            resourceProvider.getString(R.string.staking_enabled_subtitle)
        } else {
            null
        }

        val tabs = if (isNotStaked) {
            listOf(allCoinsTab)
        } else {
            listOf(allCoinsTab, StakingTab.USER_STAKED_COINS)
        }

        stakingState.value = StakingVo(
            title = resourceProvider.getString(R.string.staking_enabled_title),
            subTitle = stakingInfoText,
            helpUrl = stakingConfig.stakingHelpUrl,
            stakingLists = tabs,
            showEnableStakingView = false,
            showSafeDisclaimer = isNotStaked,
            showSupportedAssetsLabel = isNotStaked
        )
    }
}
