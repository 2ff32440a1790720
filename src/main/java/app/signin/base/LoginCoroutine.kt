/*
 * Submits the sign-in form: once submission is allowed, it logs an analytics event, turns off
 * onboarding and passes the entered credentials to the auth repository's login.
 */
package app.signin.base

import analytics.AnalyticsTracker
import analytics.trackEvent
import com.mivetix.wallet.screens.registration.singin.SignInViewModel

class LoginCoroutine(
    private val viewModel: SignInViewModel
) {
    suspend operator fun invoke() {
        // A null canSubmit counts as not allowed.
        if (viewModel.canSubmit.value != true) return

        trackEvent(viewModel.analytics, "wl_login_go")
        viewModel.router.setShowOnboarding(false)

        // With two-factor on, the code is sent, typed GA if non-blank; otherwise only the backup
        // code goes, with an empty type.
        viewModel.authRepository.login(
            password = viewModel.password.value,
            email = viewModel.email.value,
            code = if (viewModel.useTwoFactor.value == true) viewModel.twoFactorCode.value else null,
            codeType = if (viewModel.useTwoFactor.value == true && !viewModel. twoFactorCode.value.isNullOrBlank()) "GA" else "",
            backupCode = if (viewModel.useTwoFactor.value != true) viewModel.backupCode.value else null
        )
    }
}
