/*
 * Holds the migration screen's signals: migrationState is a shared flow with no replay, so a Unit
 * emitted while nothing collects is dropped, and loadingState starts false so the confirm label
 * shows first. onCreate records an analytics event.
 */
package com.mivetix.wallet.screens.onboarding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.mivetix.wallet.BaseViewModel
import app.support.ErrorHandler
import app.user.UserRepository
import app.auth.AuthService
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MigrationViewModel(
    val repository: UserRepository,
    val userSession: AuthService,
    private val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    internal val migrationState = MutableSharedFlow<Unit>()
    internal val loadingState = MutableStateFlow(false)

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track("wl_WalletID_onboarding")
    }

}
