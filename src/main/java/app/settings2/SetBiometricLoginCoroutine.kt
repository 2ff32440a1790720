/*
 * Stores the biometric choice, then posts it to biometricEnabled; twoFactorEnabled is posted false
 * either way.
 */
package app.settings2

import com.mivetix.wallet.screens.settings.SettingsViewModel
import javax.crypto.Cipher

suspend fun setBiometricLoginCoroutine(model: SettingsViewModel, enabled: Boolean, cipher: Cipher?) {
    model.profileRepository.setUseBiometricLogin(enabled, cipher)
    model.biometricEnabled.postValue(enabled)
    model.twoFactorEnabled.postValue(false)
}
