package app.auth

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator

class AuthPreferences(context: Context) : PreferencesProvider {
    private val encryptedPrefs: o2.a_2

    companion object {
        private const val KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN"

        private const val KEY_BIOMETRIC_TOKEN_ENCRYPTED = "KEY_BIOMETRIC_TOKEN_ENCRYPTED"

        private const val KEY_BIOMETRIC_IV = "KEY_BIOMETRIC_IV"

        private const val KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN"

        private const val KEY_STATUS = "KEY_STATUS"

        private const val KEY_IS_USE_BIOMETRIC = "KEY_IS_USE_BIOMETRIC"

        private const val KEY_IS_ENABLE_BIOMETRIC_SHOWN = "KEY_IS_ENABLE_BIOMETRIC_SHOWN"

        private const val KEY_IS_BIOMETRIC_KEY_INVALID = "KEY_IS_BIOMETRIC_KEY_INVALID"

        private const val KEY_REQ_ID = "KEY_REQ_ID"
    }

    init {
        // Validate the master key spec and create the key in the Android keystore if missing
        val keySpec: KeyGenParameterSpec = o2.b_2.a
        if (keySpec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${keySpec.keySize} bits")
        }
        if (!Arrays.equals(keySpec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(keySpec.blockModes)}")
        }
        // 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2); any other combination is rejected.
        if (keySpec.purposes != 3) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${keySpec.purposes}")
        }
        if (!Arrays.equals(keySpec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(keySpec.encryptionPaddings)}")
        }
        @Suppress("DEPRECATION")
        if (keySpec.isUserAuthenticationRequired && keySpec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        val keystoreAlias = keySpec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded before aliases can be queried.
        keyStore.load(null)
        // Generate only when the alias is absent, so later launches reuse the existing master key.
        // Generating under the same alias would replace it and strand the data already stored.
        if (!keyStore.containsAlias(keystoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(keySpec)
            keyGenerator.generateKey()
        }
        val masterKeyAlias = keySpec.keystoreAlias
        // SIV is deterministic, so the same preference name always encrypts to the same stored key
        // and lookups work. Values use GCM instead.
        val keyScheme = o2.a_2.b_2.AES256_SIV
        val valueScheme = o2.a_2.c_2.AES256_GCM

        // Register the primitives used by the key and value keysets
        bb.b_2.a
        ya.q_2.f(bb.a_2(), true)
        ya.q_2.g(bb.c_2())
        za.a_2.a()

        val keyKeysetBuilder = cb.a_2.a_3()
        keyKeysetBuilder.e = keyScheme.a
        // Renaming this keyset name loses access to entries already stored.
        keyKeysetBuilder.d(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__")
        val keyUri = "android-keystore://$masterKeyAlias"
        if (!keyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keyKeysetBuilder.c = keyUri
        val keyKeysetManager = keyKeysetBuilder.a()
        // Read the handle while holding the manager's lock.
        val keyKeysetHandle: ya.h_2 = synchronized(keyKeysetManager) {
            keyKeysetManager.b.b()
        }

        val valueKeysetBuilder = cb.a_2.a_3()
        valueKeysetBuilder.e = valueScheme.a
        valueKeysetBuilder.d(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__")
        val valueUri = "android-keystore://$masterKeyAlias"
        if (!valueUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        valueKeysetBuilder.c = valueUri
        val valueKeysetManager = valueKeysetBuilder.a()
        val valueKeysetHandle: ya.h_2 = synchronized(valueKeysetManager) {
            valueKeysetManager.b.b()
        }

        // The key keyset yields the deterministic primitive and the value keyset the randomized
        // one; swapping them would break lookups by name.
        val deterministicAead: ya.c_2 = keyKeysetHandle.b(ya.c_2::class.java)
        val aead: ya.a_2 = valueKeysetHandle.b(ya.a_2::class.java)
        encryptedPrefs = o2.a_2(context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE), aead, deterministicAead)
    }

    private val authTokenPref = StringPreference(KEY_AUTH_TOKEN)

    private val biometricTokenPref = StringPreference(KEY_BIOMETRIC_TOKEN_ENCRYPTED)

    private val biometricIvPref = StringPreference(KEY_BIOMETRIC_IV)

    private val deviceTokenPref = StringPreference(KEY_DEVICE_TOKEN)

    /**
     * Stored as an ordinal, so reordering Status constants changes the meaning of saved values.
     * Unknown ordinals fall back to NONE.
     */
    private val statusPref = EnumPreference(KEY_STATUS, AuthService.Status.NONE) { AuthService.Status.values().firstOrNull { p -> p.ordinal == it } ?: AuthService.Status.NONE }

    private val useBiometricPref = BooleanPref(KEY_IS_USE_BIOMETRIC, false)

    private val enableBiometricShownPref = BooleanPref(KEY_IS_ENABLE_BIOMETRIC_SHOWN, false)

    private val biometricKeyInvalidPref = BooleanPref(KEY_IS_BIOMETRIC_KEY_INVALID, false)

    private val reqIdPref = StringPreference(KEY_REQ_ID)

    override fun getPreferences(): SharedPreferences {
        return encryptedPrefs;
    }

    var authToken by authTokenPref
    var biometricToken by biometricTokenPref
    var biometricIV by biometricIvPref
    var deviceToken by deviceTokenPref
    var status by statusPref
    var isUseBiometric by useBiometricPref
    var isEnableBiometricShown by enableBiometricShownPref
    var isBiometricKeyInvalid by biometricKeyInvalidPref
    var reqId by reqIdPref
}
