/*
 * Keeps an RSA key pair under the alias localKey in the Android Keystore and creates it during
 * construction if it is absent. It passes the loaded KeyStore to the shared key-access logic in
 * KeyStoreManager.
 */
package keystore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.security.auth.x500.X500Principal

class AndroidKeyStoreManager(context: Context) : KeyStoreManager(context) {
    @JvmField
    val keyStoreProvider = "AndroidKeyStore"
    @JvmField
    val keyStore: KeyStore = KeyStore.getInstance(keyStoreProvider)

    /**
     * Declaration order matters here: keyStoreProvider and keyStore are set before this block
     * runs. load(null) must come before containsAlias, or the KeyStore is still uninitialized.
     */
    init {
        keyStore.load(null)
        ensureKeyExists()
    }

    override fun ensureKeyExists() {
        // Returns early when the alias already exists, so repeated calls keep the same key pair.
        if (keyStore.containsAlias("localKey")) return

        val now = Calendar.getInstance()

        val spec = KeyGenParameterSpec.Builder(
            "localKey",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or
                    KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        )
            .setCertificateSubject(X500Principal("CN=localKey"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setKeySize(2048)
            .setUserAuthenticationRequired(false)
            .setCertificateNotBefore(now.time)
            .apply {
                // now.time has already copied the start date, so moving now forward ten years
                // changes only the end date.
                now.add(Calendar.YEAR, 10) // valid 10 years
                setCertificateNotAfter(now.time)
            }
            .build()

        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, keyStoreProvider)
        keyPairGenerator.initialize(spec)
        keyPairGenerator.generateKeyPair()
    }

    override fun getKeyStore(): KeyStore {
        return keyStore
    }
}
