/*
 * Receives the crypto object from a biometric prompt, takes its cipher and runs
 * setBiometricLoginCoroutine with true and that cipher in the security settings view model's
 * scope, with failures routed to the view model's exceptionHandler.
 */
package app.settings2

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import kotlinx.coroutines.launch

class BiometricAuthCallback(val SecuritySettingsFragment: SecuritySettingsFragment)
   : (BiometricPrompt.CryptoObject) -> Unit {

   override operator fun invoke(cryptoObject: BiometricPrompt.CryptoObject) {
      val viewModel = SecuritySettingsFragment.viewModel
      val cipher = cryptoObject.cipher
      viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
         setBiometricLoginCoroutine(viewModel, true, cipher)
      }
   }
}
