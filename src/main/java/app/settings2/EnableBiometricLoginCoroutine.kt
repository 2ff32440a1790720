/*
 * Launches in the view model's scope, under its exception handler, a coroutine that turns
 * biometric login on with the supplied cipher.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.settings.SettingsViewModel
import javax.crypto.Cipher
import kotlinx.coroutines.launch

fun enableBiometricLoginCoroutine(model: SettingsViewModel, cipher: Cipher) {
    model.viewModelScope.launch(
        model.exceptionHandler,
    ) {
        setBiometricLoginCoroutine(model, true, cipher)
    }
}
