/*
 * Collects staking state without returning and renders each emission into this fragment.
 */
package app.fragments.staking

import com.mivetix.wallet.screens.staking.StakingFragment

suspend fun StakingFragment.stakingObservers(): Nothing =
    viewModel.stakingState.collect(StakingStateCollector(this))
