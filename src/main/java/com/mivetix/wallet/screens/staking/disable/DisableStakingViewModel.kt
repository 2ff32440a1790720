/*
 * Holds no logic of its own. It only carries the Hilt-injected staking repository and analytics
 * tracker, and the disable-staking bottom sheet calls both through it.
 */
package com.mivetix.wallet.screens.staking.disable

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import staking.StakingRepository

@HiltViewModel
class DisableStakingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val stakingRepository: StakingRepository,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel(savedStateHandle, errorHandler, true)
