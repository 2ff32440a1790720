/*
 * Turns on biometric login with the given cipher, then signals that it is done by setting
 * biometricLoginResult.
 */
package app.dashboard2

import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import javax.crypto.Cipher

suspend fun enableBiometricLoginCoroutine(viewModel: DashboardViewModel, cipher: Cipher) {
        viewModel.authService.setUseBiometricLogin(true, cipher)
        viewModel.biometricLoginResult.value = Unit
    }
