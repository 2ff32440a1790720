/*
 * Suspends while the KYC repository cancels its upload.
 */
package app.settings2

import com.mivetix.wallet.screens.settings.SettingsViewModel

suspend fun kycStatusCoroutine(model: SettingsViewModel) {
    model.kycRepository.cancelUpload()
}
