package app.settings2

import com.mivetix.wallet.screens.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the security screen's biometric toggle when it turns biometric login off: no
 * cipher is passed.
 */
class DisableBiometricLoginCoroutine(
    private val model: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setBiometricLoginCoroutine(model, false, null)
    }
}
