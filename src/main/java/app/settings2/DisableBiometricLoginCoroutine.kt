/*
 * Launches in the view model's scope, under its exception handler, a coroutine that turns
 * biometric login off with no cipher.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.settings.SettingsViewModel
import kotlinx.coroutines.launch

fun disableBiometricLoginCoroutine(model: SettingsViewModel) {
    model.viewModelScope.launch(
        model.exceptionHandler,
    ) {
        setBiometricLoginCoroutine(model, false, null)
    }
}
