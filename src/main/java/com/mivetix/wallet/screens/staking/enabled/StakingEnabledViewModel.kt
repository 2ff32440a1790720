/*
 * Loads, once when created, the wallet coins that can be staked and have a nonzero balance, and
 * turns them into the staking-enabled screen state. stateFlow starts as null and is set by a
 * single coroutine in viewModelScope. Errors go to the exceptionHandler, so a failed load leaves
 * it null. The result is either a list state with a subtitle and hidden hints, or an empty state
 * with hints shown.
 */
package com.mivetix.wallet.screens.staking.enabled

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import app.config.StakingSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import app.extensions.isNotNullOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import staking.StakingRepository
import app.staking.enabled.StakingEnabledScreenVo
import app.support.ErrorHandler
import app.support.MoneyFormatter
import app.support.ResourceStrings

@HiltViewModel
class StakingEnabledViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    private val resourceProvider: ResourceStrings,
    private val walletRepository: StakingSettings,
    private val stakingInfoSource: StakingRepository,
    private val walletFlowSource: CoinsRepository2,
) : BaseViewModel(savedStateHandle, errorHandler, isPreloadEnabled = true) {

    /**
     * Null means loading has not finished; the fragment shows nothing until it gets a real state.
     */
    val stateFlow = MutableStateFlow<StakingEnabledScreenVo?>(null)

    init {
        viewModelScope.launch(exceptionHandler) {
            val stakingCoins = stakingInfoSource.getCachedStakingCoins()

            // first() takes only the current wallet emission, so later balance changes do not
            // refresh the screen. Example: the wallet holds A at 1.5 and B at 0, and both can be
            // staked, so only A is kept.
            val walletCoins = walletFlowSource
                .observeWalletCoins(true)
                .first()
                .orEmpty()
                .filter { walletCoin -> stakingCoins.any { stakingCoin -> walletCoin.coin.id == stakingCoin.id } }
                .filter { walletCoin -> MoneyFormatter.isNotZero(walletCoin.walletVolumeNumber) }

            // Both branches use the same title and learnMoreUrl; only the subtitle, hints and list
            // differ.
            stateFlow.value = when {
                walletCoins.isNotNullOrEmpty() -> {
                    StakingEnabledScreenVo(
                        title = resourceProvider.getString(com.xgo.wallet.R.string.staking_is_enabled_title),
                        subTitle = resourceProvider.getString(com.xgo.wallet.R.string.staking_is_enabled_subtitle),
                        stakingHintsIsVisible = false,
                        currencies = walletCoins,
                        learnMoreUrl = walletRepository.getLearnMoreUrl()
                    )
                }
                else -> {
                    // Empty state: no held coin both matches a staking coin and has a nonzero
                    // balance.
                    StakingEnabledScreenVo(
                        title = resourceProvider.getString(com.xgo.wallet.R.string.staking_is_enabled_title),
                        subTitle = null,
                        stakingHintsIsVisible = true,
                        currencies = null,
                        learnMoreUrl = walletRepository.getLearnMoreUrl()
                    )
                }
            }
        }
    }
}
