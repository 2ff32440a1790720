package com.mivetix.wallet.screens.staking.list

import analytics.AnalyticsTracker
import androidx.lifecycle.v0_2
import aq.s_2
import com.mivetix.wallet.BaseViewModel
import app.fragments.staking.StakingAssetsHolder
import staking3.StakingMapperHolder
import staking.StakingRepository
import app.support.ErrorHandler
import yq.r1_2

/**
 * Only savedStateHandle and errorHandler go to BaseViewModel, with the flag true; the other
 * dependencies stay private to this class.
 */
class StakingCoinsListViewModel(
    savedStateHandle: v0_2,
    errorHandler: ErrorHandler,
    private val stakingRepository: StakingAssetsHolder,
    private val walletRepository: StakingRepository,
    private val stakingUseCase: StakingMapperHolder,
    private val priceRepository: AnalyticsTracker,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val coinsState = r1_2.a(s_2.a)

}
