/*
 * Backs the e-mail verification screen. On creation it fetches the current user and, if navigation
 * supplied an "otpVerification" value, runs the confirm coroutine with it and this view model. It
 * exposes the profile e-mail and a one-shot Boolean status for the fragment, and tracks an
 * analytics event on start.
 */
package com.mivetix.wallet.screens.setup2fa

import analytics.AnalyticsTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import app.auth.OtpService
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.launch
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.setup2fa.Email2FAVerificationConfirmCoroutine
import com.mivetix.lilac.model.OtpVerification

class Email2FAVerificationViewModel(val verifier: OtpService,
                                    val analytics: AnalyticsTracker,
                                    savedStateHandle: SavedStateHandle,
                                    errorHandler: ErrorHandler,
                                    authService: AuthService) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * One-shot LiveData; the fragment also filters out repeated values with distinctUntilChanged.
     */
    val verificationStatus = SingleLiveEvent<Boolean>()

    /**
     * Emits the e-mail of each profile that userProfile emits; the fragment reads only the first.
     */
    val mappedStatus = authService.userProfile.map { profile -> profile.email }

    init {
        viewModelScope.launch(launchContext) {
            authService.me()
        }
        // Opened from the e-mailed link, the navigation argument carries its token: confirm (or remove) the 2FA with it.
        savedStateHandle.get<OtpVerification>("otpVerification")?.let { viewModelScope.launch(launchContext) { Email2FAVerificationConfirmCoroutine(it, this@Email2FAVerificationViewModel)() } }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Runs each time the observed lifecycle reaches started, so coming back to the screen
        // tracks the event again.
        analytics.track("wl_2fa_verify_via_email")
    }
}
