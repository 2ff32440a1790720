/*
 * Enables 2FA with the stored validation code and OTP id, returning silently if either is null.
 * The countdown, list refresh and analytics follow only when enable2fa returns without throwing.
 */
package app.setup2fa

import analytics.AnalyticsTracker
import analytics.trackEvent
import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel

class Setup2FAEnable2FACoroutine(val viewModel: Setup2FAViewModel) {

  suspend operator fun invoke() {
    val validationCode = viewModel.validationCodeState.value ?: return
    val id = viewModel.otpState.value?.id ?: return
    viewModel.authManager.enable2fa(id, validationCode)
    viewModel.countdownEvent.value = id
    viewModel.refreshOtpList()
    trackEvent(viewModel.analyticsTracker, "wl_2fa_backup_code_step")
  }
}
