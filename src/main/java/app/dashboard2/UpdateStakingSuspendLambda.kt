/*
 * Refreshes the staking status and the dashboard's staking section. The fetched status is stored
 * in stakingStatus, which stakingClicked later reads, and it then decides the section. Stake
 * clears the section to null, Claim lists staked coins that have a balance, and Unstake shows a
 * not-activated notice. For the non-Stake cases the user's staking coins are fetched concurrently
 * with the full coin list.
 */
package app.dashboard2

import app.staking2.StakingAction
import app.model2.StakingSection
import app.support.Resource
import app.extensions.hasNonZeroBalance
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import com.xgo.wallet.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun DashboardViewModel.updateStaking() {
    // coroutineScope lets async start a child job and returns only after that child finishes, so a
    // failure in either fetch surfaces here.
    coroutineScope {
        val status = stakingRepository.getStakingStatus()
        stakingStatus = status
        if (status == StakingAction.Stake) {
            stakingSectionLiveData.value = null
        } else {
            val userCoinsDeferred = async { stakingRepository.getUserStakingCoins() }
            val userCoins = coinsRepository.getAllCoins()
            val canUsersAddAllTypesOfCoins = coinsRepository.coinsSections.value
            val stakingCoins = userCoinsDeferred.await()

            stakingSectionLiveData.value = Resource.Loaded(
                when (status) {
                    is StakingAction.Claim -> {
                        val coinsById = userCoins.orEmpty().associateBy { it.id }
                        val stakedCoins = stakingCoins
                            .filter {
                                // A staking coin is kept only when the coin sections are loaded
                                // and show a non-zero balance for its id; with no sections loaded
                                // the list is empty and the activated subtitle is shown.
                                canUsersAddAllTypesOfCoins != null &&
                                    canUsersAddAllTypesOfCoins.hasNonZeroBalance(it.id)
                            }
                            .map { coinsById[it.id] }
                        if (stakedCoins.isNotEmpty()) {
                            // Only the first three entries are taken before nulls are dropped, so
                            // fewer than three ids can appear; for example, five staked coins give
                            // the plural subtitle with 5 and at most three ids.
                            StakingSection(
                                title = dashboardMapper.strings.getString(R.string.staking),
                                subtitle = if (stakedCoins.size == 1) {
                                    dashboardMapper.strings.getString(R.string.staking_rewarded_subtitle_1, stakedCoins.size)
                                } else {
                                    dashboardMapper.strings.getString(R.string.staking_rewarded_subtitle_2, stakedCoins.size)
                                },
                                newDisclaimerVisible = false,
                                coins = stakedCoins.take(3).mapNotNull { it?.id }
                            )
                        } else {
                            StakingSection(
                                title = dashboardMapper.strings.getString(R.string.staking),
                                subtitle = dashboardMapper.strings.getString(R.string.staking_activated_subtitle),
                                newDisclaimerVisible = false,
                                coins = null
                            )
                        }
                    }
                    is StakingAction.Unstake -> {
                        StakingSection(
                            title = dashboardMapper.strings.getString(R.string.staking),
                            subtitle = dashboardMapper.strings.getString(R.string.staking_not_activated_subtitle),
                            newDisclaimerVisible = true,
                            coins = null
                        )
                    }
                    else -> null
                }
            )
        }
    }
}
