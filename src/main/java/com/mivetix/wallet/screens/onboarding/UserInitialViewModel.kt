package com.mivetix.wallet.screens.onboarding

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import app.auth.AuthService
import com.mivetix.wallet.BaseViewModel
import app.config.FeatureFlags
import kotlinx.coroutines.flow.MutableSharedFlow
import app.onboarding.UserInitialFragmentArgs
import app.support.ErrorHandler

class UserInitialViewModel(
    private val session: AuthService,
    private val analytics: AnalyticsTracker,
    featureFlags: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(
    savedStateHandle = savedStateHandle,
    errorMapper = errorHandler,
    true,
) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var args: UserInitialFragmentArgs

    // Lazy — evaluated the first time `canContinue` is accessed, after `args` has been
    // set in onViewCreated via `viewModel.args = navArgs`.
    private val canContinue: Lazy<Boolean> = lazy {
        // Computed once and cached, so later changes to args or feature flags are not seen.
        args.show2fa && featureFlags.isShowSetup2FAScreen
    }

    /**
     * These flows have no replay or buffer, so emitting with no active collector drops the event.
     */
    val twoFactorSetupEvents = MutableSharedFlow<Unit>()
    val registrationEvents = MutableSharedFlow<Unit>()
    val recoveryEvents = MutableSharedFlow<Unit>()

    suspend fun onOldWalletConfiguration() {
        // Two-factor setup is offered only when enabled and no second factor is configured yet.
        if (!canContinue.value) {
            recoveryEvents.emit(Unit)
        } else {
            val user = session.userProfile.value

            // A null verification or a null or empty factor list counts as no second factor, which
            // leads to setup.
            if (user?.supported2FA?.isNotEmpty() == true) {
                recoveryEvents.emit(Unit)
            } else {
                analytics.track("wl_2fa_setup_step1")
                twoFactorSetupEvents.emit(Unit)
            }
        }
    }
}
