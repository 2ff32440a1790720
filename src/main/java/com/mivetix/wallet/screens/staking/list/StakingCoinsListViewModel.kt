package com.mivetix.wallet.screens.staking.list

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import com.mivetix.wallet.BaseViewModel
import app.fragments.staking.StakingAssetsHolder
import staking3.StakingMapperHolder
import staking.StakingRepository
import app.support.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import staking2.StakingItem

/**
 * Only savedStateHandle and errorHandler go to BaseViewModel, with the flag true; the fragment
 * reads the assets holder and the mapper holder.
 */
class StakingCoinsListViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val stakingRepository: StakingAssetsHolder,
    val stakingManager: StakingRepository,
    val stakingUseCase: StakingMapperHolder,
    val analytics: AnalyticsTracker,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val coinsState = MutableStateFlow<List<StakingItem>>(emptyList())

}
