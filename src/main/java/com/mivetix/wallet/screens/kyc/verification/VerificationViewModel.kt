package com.mivetix.wallet.screens.kyc.verification

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsTracker
import app.kyc.model.SumsubInteractor
import app.kyc2.KycDataSource
import app.kyc.ui.VerificationFragmentArgs
import androidx.core.os.bundleOf
import androidx.navigation.NavArgsLazy
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class VerificationViewModel(
    val repository: KycDataSource,
    val navigator: SumsubInteractor,
    private val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    exceptionHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, exceptionHandler, true) {

    /**
     * The fragment sets this on the button tap and reads it on dismiss to decide whether to track
     * an unconfirmed warning.
     */
    var confirmed = false

    private val navArgs by NavArgsLazy(VerificationFragmentArgs::class) {
        bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
    }

    /**
     * These shared flows keep no replay, so an event emitted while nothing collects is lost. The
     * button's StartKycJob emits on one of them by the KYC flow: progressEvents opens the web KYC,
     * confirmEvents the KYC SDK, errorEvents the verification levels.
     */
    val progressEvents = MutableSharedFlow<Unit>()
    val confirmEvents = MutableSharedFlow<Unit>()
    val errorEvents = MutableSharedFlow<Unit>()

    /**
     * The state starts as ENABLED. StartKycJob sets PROGRESS on confirm; the fragment sets ENABLED
     * again on every resume.
     */
    val buttonState = MutableStateFlow(ButtonState.ENABLED)

    val buttonStateFlow: StateFlow<ButtonState> = buttonState.asStateFlow()

    val progressFlow = progressEvents.asSharedFlow()

    val confirmFlow = confirmEvents.asSharedFlow()

    val errorFlow = errorEvents.asSharedFlow()

    enum class ButtonState {
        PROGRESS,
        ENABLED,
    }

    fun trackConfirmationWarning(isConfirmed: Boolean) {
        // source is null when the navigation arguments carry no source.
        val params = mapOf(
            CONFIRMED_KEY to isConfirmed,
            SOURCE_KEY to navArgs.source?.value
        )
        analytics.track(ANALYTICS_EVENT, params)
    }

    companion object {
        private const val ANALYTICS_EVENT = "wl_kyc_required_warning"
        private const val CONFIRMED_KEY = "is_confirmed"
        private const val SOURCE_KEY = "source"
    }
}
