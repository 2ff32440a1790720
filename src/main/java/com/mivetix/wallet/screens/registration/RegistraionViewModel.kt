package com.mivetix.wallet.screens.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.auth.AuthService
import app.config.FeatureFlags
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.user.UserRepository
import analytics.AnalyticsTracker
import com.mivetix.wallet.BaseViewModel

class RegistraionViewModel(
    val authService: AuthService,
    val analyticsTracker: AnalyticsTracker,
    val featureFlags: FeatureFlags,
    val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    /**
     * Read once when the ViewModel is built; flag changes later in its life are not seen.
     */
    val featureEnabled: Boolean = featureFlags.isFeatureEnabled()
    /**
     * Emits on every auth state change, true only in EMAIL_VERIFICATION.
     */
    val isEmailVerificationStep: LiveData<Boolean> = authService.authState.map {
        it == AuthService.AuthState.EMAIL_VERIFICATION
    }
    val isSetupPinStep: LiveData<Boolean> = authService.authState.map {
        it == AuthService.AuthState.SETUP_PIN
    }
    val navigationEvent = SingleLiveEvent<Unit>()
    /** The setup-pin signal under the name ViewModelObserver posts to (= [navigationEvent]). */
    @JvmField val showSetupPin = navigationEvent
    val setup2faEvent = SingleLiveEvent<Boolean>()

    companion object {
        // Any exception from the repository check, cancellation included, is passed on to the
        // caller, so a failed check is never taken as no migration needed.
        suspend fun RegistraionViewModel.isMigrationNeeded(): Boolean {
            return try {
                userRepository.isNeedToMigrate()
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
