/*
 * Gives the staking screen its state and disclaimer text. When the view model is built, it starts
 * collecting the repository's staking status stream. Each non-null status is passed to the
 * imported updateScreenState.
 */
package com.mivetix.wallet.screens.staking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import analytics.AnalyticsTracker
import app.config.StakingSettings
import app.fragments.staking.StakingAssetsHolder
import app.staking.wallet.StakingCoinWalletInfoUseCase
import app.support.ErrorHandler
import app.support.ResourceStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import staking.StakingRepository
import app.fragments.staking.StakingVo
import app.fragments.staking.updateScreenState

@HiltViewModel
class StakingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val stakingConfig: StakingSettings,
    val resourceProvider: ResourceStrings,
    val stakingRepository: StakingRepository,
    val stakingCoinWalletInfoUseCase: StakingCoinWalletInfoUseCase,
    val stakingAssets: StakingAssetsHolder,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Starts as null and stays null until a screen state is set.
     */
    val stakingState = MutableStateFlow<StakingVo?>(null)

    /**
     * Formatted once when the view model is built, so later changes to the configured argument are
     * not picked up.
     */
    val disclaimerText: String = resourceProvider.getFormattedString(
        R.string.enable_staking_disclaimer,
        stakingConfig.disclaimerArgument
    )

    // Each non-null staking status is handled in its own coroutine
    private fun collectState() = viewModelScope.launch(exceptionHandler) {
        // Null statuses are skipped, so stakingState keeps the screen of the last non-null value.
        stakingRepository.observeStakingStatus().collect {
            it?.let { state ->
                viewModelScope.launch(exceptionHandler) {
                    // This coroutine is launched on viewModelScope directly, not inside the
                    // collecting coroutine. If one update fails, the error goes to
                    // exceptionHandler and the status collection keeps running.
                    updateScreenState(state)
                }
            }
        }
    }

    init {
        // The init block comes after the property initializers, so stakingState and disclaimerText
        // already exist when collection starts.
        collectState()
    }
}
