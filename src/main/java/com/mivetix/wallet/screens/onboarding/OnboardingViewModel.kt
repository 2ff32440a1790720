/*
 * Onboarding view model that logs an analytics step whenever an observed lifecycle resumes. It
 * also hands the OTP service's sent event to the screen as its navigation signal.
 */
package com.mivetix.wallet.screens.onboarding

import analytics.AnalyticsTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.auth.OtpService
import app.auth.SingleLiveEvent
import app.settings.AppSettings
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel

class OnboardingViewModel(
    val settingsStore: AppSettings,
    val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    otpService: OtpService
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Holds a reference to the service's event object, so each emission reaches the fragment's
     * observer directly.
     */
    val navigationState: SingleLiveEvent<Unit> = otpService.otpSentEvent

    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, not just the first one.
        analytics.track("wl_onboarding_step")
    }
}
