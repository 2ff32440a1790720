/*
 * Keeps one AES key in the Android Keystore under a fixed alias for biometric login. The key is
 * made at construction if it is missing, can be recreated with initKey, and is removed by
 * deleteBiometricKey.
 */
package app.auth

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator

class BiometricKeyManager(
    val prefs: AuthPreferences,
) {
    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

    init {
        keyStore.load(null)
        createBiometricKey()
    }

    fun initKey() = createBiometricKey()

    fun createBiometricKey() {
        // Any keystore or generation failure is swallowed, so key creation never throws.
        // runCatching is inline, so the return leaves the whole method when the key already
        // exists.
        runCatching {
            if (keyStore.containsAlias("KEY_BIOMETRIC")) {
                return
            }
            val builder = KeyGenParameterSpec.Builder(
                "KEY_BIOMETRIC",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setKeySize(256)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later, enrolling a new biometric invalidates the key.
                builder.setInvalidatedByBiometricEnrollment(true)
            }
            val spec = builder.build()
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
    }

    fun deleteBiometricKey() {
        keyStore.deleteEntry("KEY_BIOMETRIC")
    }
}
