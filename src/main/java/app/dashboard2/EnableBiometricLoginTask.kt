package app.dashboard2

import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Turns biometric login on with the cipher the biometric prompt unlocked (launch block of the
 * dashboard's biometric prompt); the view model's biometricLoginResult fires when it is saved.
 */
class EnableBiometricLoginCoroutine(
    private val viewModel: DashboardViewModel,
    private val cipher: Cipher?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authService.setUseBiometricLogin(true, cipher)
        viewModel.biometricLoginResult.postValue(Unit)
    }
}
