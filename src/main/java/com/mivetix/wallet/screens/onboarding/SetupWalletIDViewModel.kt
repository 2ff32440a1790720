/*
 * Keeps the wallet id being chosen during onboarding in the saved state under "KEY_WALLET_ID" and
 * pre-fills it from the local part of the user's e-mail. Each id that stays unchanged for 300 ms
 * is checked against the username pattern, and the result is written to isSavingState.
 * walletIdChanges pairs the repository user's permalink with the saved id through
 * WalletIdChangeFilter. Every flow and state holder is built once in init.
 */
package com.mivetix.wallet.screens.onboarding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import api.dto.UserInfoDto
import app.config.StakingSettings
import app.onboarding.WalletIdChangeFilter
import app.support.ErrorHandler
import app.support.InputValidators
import app.support.ResourceStrings
import app.user.UserRepository
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SetupWalletIDViewModel(
    val userRepository: UserRepository,
    val analytics: AnalyticsTracker,
    val resourceStrings: ResourceStrings,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    stakingSettings: StakingSettings,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    /** The repository and strings under the names the wallet-id helpers use. */
    val walletRepository: UserRepository get() = userRepository
    val navigator: ResourceStrings get() = resourceStrings

    /**
     * This job is cancelled and replaced for every debounced id, so only the latest check writes
     * isSavingState.
     */
    var lookupJob: Job? = null

    var validationJob: Job? = null

    /**
     * Reads the SavedStateHandle key "KEY_WALLET_ID" and starts as "" when the key is absent.
     * Setting that key updates this flow.
     */
    val walletIdState: StateFlow<String>

    val walletIdStateFlow: Flow<UserInfoDto?>

    val walletIdFlow: kotlinx.coroutines.flow.Flow<String>

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val walletIdChanges: kotlinx.coroutines.flow.Flow<Boolean>

    val loadingEvents: kotlinx.coroutines.flow.MutableSharedFlow<Unit>

    val errorEvents: kotlinx.coroutines.flow.MutableSharedFlow<String?>

    val isLoadingState: kotlinx.coroutines.flow.MutableStateFlow<Boolean>

    val isSavingState: kotlinx.coroutines.flow.MutableStateFlow<Boolean>

    fun isValidWalletId(sb: String): Boolean {
        // matches() requires the whole string to fit the pattern, not just a prefix.
        return InputValidators.usernamePattern.matcher(sb).matches()
    }

    init {
        walletIdState = savedStateHandle.getStateFlow("KEY_WALLET_ID", "")
        stakingSettings.refresh()
        walletIdStateFlow = userRepository.observeUser().asFlow()
        // Emits "" when there is no user or the user has no permalink.
        walletIdFlow = walletIdStateFlow.map { it?.permalink ?: "" }
        walletIdChanges =
            walletIdFlow.transformLatest { str -> walletIdState.collect(WalletIdChangeFilter(this, str)) }
        loadingEvents = kotlinx.coroutines.flow.MutableSharedFlow()
        errorEvents = kotlinx.coroutines.flow.MutableSharedFlow()
        isLoadingState = kotlinx.coroutines.flow.MutableStateFlow(false)
        isSavingState = kotlinx.coroutines.flow.MutableStateFlow(false)
        // Suggests a wallet id from the e-mail's local part when none has been entered yet
        validationJob = viewModelScope.launch(exceptionHandler) {
            val user = userRepository.getUser()
            // Keeps an id that was restored or already typed instead of overwriting it.
            if (!walletIdState.value.isBlank()) {
                return@launch
            }
            var v4 = user.email?.split("@")?.firstOrNull() ?: ""
            if (!isValidWalletId(v4)) {
                return@launch
            }
            // The id is stored locally only when the repository reports that the save succeeded.
            // Storing it also triggers the debounced check.
            if (userRepository.savePermalink(v4)) {
                savedStateHandle.set("KEY_WALLET_ID", v4)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // Restarts the lookup for every wallet id that has settled for 300 ms
            walletIdState.debounce(300L).collect { walletId ->
                lookupJob?.cancel()
                lookupJob = viewModelScope.launch {
                    isSavingState.value = isValidWalletId(walletId)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // This event is sent on every onCreate of the owning lifecycle.
        analytics.track("wl_WalletID_onboarding")
    }

}
