/*
 * Fetches the profile and emits on resetEvents whether "GA" is among supported2FA, after posting
 * pinEnabled false.
 */
package app.settings2

import com.mivetix.wallet.screens.settings.SettingsViewModel

suspend fun startChangePasswordCoroutine(model: SettingsViewModel) {
    // A null supported2FA list yields false.
    val gaAvailable = model.profileRepository.me()
        .supported2FA
        ?.contains("GA") == true

    model.pinEnabled.postValue(false)
    model.resetEvents.emit(gaAvailable)
}
