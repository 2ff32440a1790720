/*
 * Suspends while the profile repository logs the user out.
 */
package app.settings2

import com.mivetix.wallet.screens.settings.SettingsViewModel

suspend fun signOutCoroutine(model: SettingsViewModel) {
    model.profileRepository.logout()
}
