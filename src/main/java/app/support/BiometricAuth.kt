/*
 * Runs a biometric prompt bound to an AES/CBC/PKCS7 cipher from the Android keystore, so the
 * cipher is tied to the user's authentication. authenticateToEnable sets the strings and encrypt
 * mode, then hands off to authenticate. authenticate builds the prompt, asks createCipher for the
 * CryptoObject and forwards the callback results. createCipher reads the stored IV from prefs and
 * the key under alias KEY_BIOMETRIC through the BiometricKeyManager receiver. Failures while
 * setting up the cipher are reported through onError, not thrown.
 */
package app.support

import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.fragment.app.FragmentActivity
import app.auth.BiometricKeyManager
import com.xgo.wallet.R
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

fun BiometricKeyManager.createCipher(encrypt: Boolean): CryptoObject {
    val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
    val ivStr = prefs.biometricIV
    var iv: ByteArray? = if (ivStr != null) Base64.decode(ivStr, Base64.NO_WRAP) else null
    // The stored IV is only reused for decryption; encryption gets a fresh one.
    val spec = iv?.let {
        // Clearing iv makes the inner let yield null, so in encrypt mode spec is null even when an
        // IV is stored, and cipher.init picks its own.
        if (encrypt) {
            iv = null
        }
        iv?.let { IvParameterSpec(it) }
    }
    val cipherMode = if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE
    createBiometricKey()
    // KeyStore.getKey returns null for an unknown alias, and the cast then throws; when called
    // from authenticate, that lands in its Throwable catch as -1.
    val key = (keyStore.getKey("KEY_BIOMETRIC", null) as SecretKey)
    cipher.init(cipherMode, key, spec)
    return CryptoObject(cipher)
}

fun BiometricKeyManager.authenticateToEnable(
    activity: FragmentActivity, executor: Executor,
    onSuccess: (CryptoObject) -> Unit,
    onError: (errCode: Int) -> Unit,
    onFailed: () -> Unit
) {
    authenticate(
        encrypt = true,
        keyManager = this,
        activity = activity, executor = executor,
        titleId = R.string.biometric_enable_title,
        subtitleId = R.string.biometric_enable_subtitle,
        negativeId = R.string.cancel,
        onSuccess, onError, onFailed
    )
}

/**
 * Callbacks run on executor. onFailed fires for each rejected attempt while the prompt stays open,
 * and onError fires for terminal outcomes such as the negative button or a cancel.
 */
fun authenticate(
    encrypt: Boolean,
    keyManager: BiometricKeyManager,
    activity: FragmentActivity, executor: Executor,
    @StringRes titleId: Int,
    @StringRes subtitleId: Int,
    @StringRes negativeId: Int,
    onSuccess: (CryptoObject) -> Unit,
    onError: (errCode: Int) -> Unit,
    onFailed: () -> Unit
) {
    val prompt = BiometricPrompt(activity, executor,
        object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                onError(errCode)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // A success without a CryptoObject is reported as onError(11), so onSuccess always
                // receives the cipher.
                val cryptoObject = result.cryptoObject
                if (cryptoObject != null) {
                    onSuccess(cryptoObject)
                } else {
                    onError(11)
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onFailed()
            }
        }
    )

    val title = activity.getString(titleId)
    val subtitle = activity.getString(subtitleId)
    val negative = activity.getString(negativeId)

    val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
        setTitle(title)
        setSubtitle(subtitle)
        setNegativeButtonText(negative)
    }.build()

    // createCipher runs before the prompt is shown, so a permanently invalidated key reports -666
    // and any other setup failure reports -1, and no prompt appears.
    try {
        prompt.authenticate(
            promptInfo,
            keyManager.createCipher(encrypt)
        )
    } catch (ex: KeyPermanentlyInvalidatedException) {
        onError(-666)
    } catch (ex: Throwable) {
        onError(-1)
    }

}
