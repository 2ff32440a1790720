/*
 * Handles a successful biometric prompt by passing the CryptoObject's cipher, possibly null, to
 * saveBiometric on the PIN view model.
 */
package app.pin.injection

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.pin.PinFragment
import kotlinx.coroutines.launch

class BiometricAuthSuccessHandler(

    private val fragment: PinFragment

) : (BiometricPrompt.CryptoObject) -> Unit {

    override fun invoke(cryptoObject: BiometricPrompt.CryptoObject) {

        with(fragment.viewModel) {

            val cipher = cryptoObject.cipher

            // Launched in viewModelScope with the view model's launchContext, so the save is
            // cancelled when the view model is cleared.
            viewModelScope.launch(launchContext) {
                saveBiometric(cipher)
            }
        }
    }

}
