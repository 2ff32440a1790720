/*
 * Suspends while the wallet repository refreshes its OTP list.
 */
package app.settings2

import com.mivetix.wallet.screens.settings.SettingsViewModel

suspend fun updateOtpListCoroutine(model: SettingsViewModel) {
    model.walletRepository.updateOtpList()
}
