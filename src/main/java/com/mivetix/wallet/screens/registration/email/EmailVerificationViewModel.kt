/*
 * Runs the verification work through AuthService: status checks, resending the mail, confirming a
 * link code and signing out, each in viewModelScope with the base exceptionHandler. Outcomes reach
 * the screen as one-shot SingleLiveEvents, and a confirmation also sets the KYC-after-registration
 * flag.
 */
package com.mivetix.wallet.screens.registration.email

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import api.dto.ErrorDetail
import app.auth.AuthService
import app.settings.AppSettings
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    private val session: AppSettings,
    private val accountRepository: AuthService,
    private val analytics: AnalyticsTracker
) : BaseViewModel(
    savedStateHandle, errorHandler, true
) {

    /** Where ViewClickHandler launches the status check. */
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    val navigationEvent = SingleLiveEvent<Unit>()

    /**
     * Only ever set to true, from markConfirmed.
     */
    val confirmedEvent = SingleLiveEvent<Boolean>()

    val statusEvent = SingleLiveEvent<Unit>()

    /**
     * Carries the email of each profile value and is recomputed whenever userProfile emits.
     */
    val errors =
        accountRepository.userProfile.map { user -> user.email }


    /**
     * Every posted error also logs the confirmation event as failed.
     */
    override fun postError(error: ErrorDetail?, message: String?) {
        super.postError(error, message)

        analytics.track("wl_registration_confirmed", mapOf("success" to false))
    }

    /**
     * Refreshes the status and then reads the resulting profile; only an exact "active" status
     * confirms, and a null profile does nothing.
     */
    public override fun reset() {
        viewModelScope.launch(exceptionHandler) {
            accountRepository.checkStatusAfterLogin()
            val user = accountRepository.userProfile.value

            if (user?.status == "active") {
                markConfirmed()
            }
        }
    }

    fun onSignOutButtonClicked() {
        viewModelScope.launch(exceptionHandler) { accountRepository.logout() }
    }

    /** Sends the confirmation mail again; statusEvent tells the screen it went out. */
    fun sendEmailManually() {
        viewModelScope.launch(exceptionHandler) {
            // Without an email, or when confirmEmail throws, statusEvent is not posted.
            val email = accountRepository.me().email ?: return@launch
            accountRepository.api.confirmEmail(email)
            statusEvent.value = Unit
        }
    }

    fun sendEmailOnFocus() = sendEmailManually()

    /** Confirms the email with the [code] from the verification link; success fires confirmedEvent. */
    suspend fun confirmCode(code: String) {
        // If this throws, markConfirmed is skipped and the caller gets the exception.
        accountRepository.emailConfirm(code)
        markConfirmed()
    }

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track("wl_verify_your_email")
    }

    private fun markConfirmed() {
        analytics.track("wl_registration_confirmed", mapOf("success" to true))

        // Stored before confirmedEvent is posted, so it is set before the fragment navigates.
        session.setShowKycAfterRegistration(true)
        confirmedEvent.value = true
    }
}
