package app.support

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.auth.BiometricKeyManager
import java.util.concurrent.Executor

/**
 * The biometric prompt as the screens call it (BiometricAuth.authenticate): the top-level
 * [authenticate] of BiometricAuth.kt, with the enable-biometrics texts when none are given.
 */
object BiometricAuth {

    /** Encrypting prompt (turning biometric login on). */
    @JvmStatic
    fun authenticate(
        keyManager: BiometricKeyManager,
        activity: FragmentActivity,
        executor: Executor,
        onSuccess: (BiometricPrompt.CryptoObject) -> Unit,
        onError: (Int) -> Unit,
        onFailed: () -> Unit,
    ) = keyManager.authenticateToEnable(activity, executor, onSuccess, onError, onFailed)

    @JvmStatic
    fun authenticate(
        encrypt: Boolean,
        keyManager: BiometricKeyManager,
        activity: FragmentActivity,
        executor: Executor,
        titleId: Int,
        subtitleId: Int,
        negativeId: Int,
        onSuccess: (BiometricPrompt.CryptoObject) -> Unit,
        onError: (Int) -> Unit,
        onFailed: () -> Unit,
    ) = app.support.authenticate(
        encrypt, keyManager, activity, executor, titleId, subtitleId, negativeId, onSuccess, onError, onFailed
    )
}
