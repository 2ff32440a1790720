/*
 * On biometric success, takes the cipher from the CryptoObject and launches
 * EnableBiometricLoginCoroutine in the fragment view model's viewModelScope on its dispatcher, so
 * the work is cancelled when the view model is cleared.
 */
package app.dashboard

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import app.dashboard2.EnableBiometricLoginCoroutine
import kotlinx.coroutines.launch

class BiometricAuthLambda(
    private val fragment: DashboardFragment
) : (BiometricPrompt.CryptoObject) -> Unit {

    override fun invoke(cryptoObject: BiometricPrompt.CryptoObject) {
        val viewModel = fragment.viewModel
        val cipher = cryptoObject.cipher

        viewModel.viewModelScope.launch(
            viewModel.dispatcher,
            block = EnableBiometricLoginCoroutine(viewModel, cipher, null)
        )
    }
}
