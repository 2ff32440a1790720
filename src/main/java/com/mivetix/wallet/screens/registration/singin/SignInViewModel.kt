/*
 * Holds the sign-in form state in LiveData backed by SavedStateHandle, works out whether
 * submission is allowed, and signals navigation after a request succeeds. The fragment writes the
 * email and its validity under the same keys that are read here.
 */
package com.mivetix.wallet.screens.registration.singin

import androidx.lifecycle.LifecycleOwner
import api.dto2.PasswordResetRequestBody
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import analytics.AnalyticsTracker
import app.auth.AuthService
import app.config.StakingSettings
import app.settings.AppSettings
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import com.mivetix.wallet.BaseViewModel

class SignInViewModel(
    val authRepository: AuthService,
    val analytics: AnalyticsTracker,
    val router: AppSettings,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    stakingSettings: StakingSettings,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Inserted into the YubiKey info text on the sign-in screen.
     */
    val accountId = stakingSettings.getAccountId()
    val email: MutableLiveData<String?> = savedStateHandle.getLiveData<String?>("KEY_EMAIL", null)
    val password: MutableLiveData<String?> = savedStateHandle.getLiveData<String?>("KEY_PASSWORD", null)
    /**
     * Defaults to true, so the 2FA code input is shown first.
     */
    val useTwoFactor: MutableLiveData<Boolean> = savedStateHandle.getLiveData("KEY_USE_2FA", true)
    val twoFactorCode: MutableLiveData<String?> = savedStateHandle.getLiveData<String?>("KEY_2FA", null)
    val backupCode: MutableLiveData<String?> = savedStateHandle.getLiveData<String?>("KEY_BACKUP_CODE", null)

    val canSubmit = MediatorLiveData<Boolean>()
    val navigationEvent = SingleLiveEvent<Unit>()

    init {
        // Only the fragment's email validator writes this flag, and it stays false until that
        // validator runs.
        val emailIsValid = savedStateHandle.getLiveData<Boolean>("KEY_EMAIL_IS_VALID", false)
        // A blank password such as "  " maps to false. Neither code field is a condition, so an
        // empty 2FA code does not block submission.
        val items = listOf(emailIsValid, password.map { !it.isNullOrBlank() })
        // Submitting is allowed only while every condition holds
        val predicate: () -> Boolean = { items.all { it.value == true } }
        // Any source change recomputes the whole predicate. canSubmit has no value until a source
        // emits while it is observed.
        items.forEach { canSubmit.addSource(it) { canSubmit.value = predicate() } }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Records the start of the login flow each time the observed lifecycle is created.
        analytics.track("wl_login_start")
    }

    /** Asks the server to mail a password-reset link to the entered address. */
    suspend fun resetPassword() {
        authRepository.api.requestPasswordReset(PasswordResetRequestBody(email.value.orEmpty()))
        navigationEvent.value = Unit
    }
}
