/*
 * Stores authentication state in an EncryptedSharedPreferences file: the auth token, a
 * biometric-encrypted token with its IV, a device token, the auth status, biometric flags and a
 * request id. The init block builds the encrypted store before the preference objects below are
 * constructed, because Kotlin runs initializers in declaration order. Each public var then reads
 * and writes through its delegate, keyed by a companion constant.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class AuthPreferences(context: Context) : PreferencesProvider {
    private val encryptedPrefs: SharedPreferences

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
        // Master key in the Android keystore, created on first use and reused afterwards.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names are encrypted with deterministic AES-SIV, so a given name maps to the same
        // stored entry on every lookup, while values use AES-GCM; both live in the file
        // secret_shared_prefs.
        encryptedPrefs = EncryptedSharedPreferences.create(
            "secret_shared_prefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private val authTokenPref = StringPreference(KEY_AUTH_TOKEN)

    private val biometricTokenPref = StringPreference(KEY_BIOMETRIC_TOKEN_ENCRYPTED)

    private val biometricIvPref = StringPreference(KEY_BIOMETRIC_IV)

    private val deviceTokenPref = StringPreference(KEY_DEVICE_TOKEN)

    /**
     * Stored ordinals are mapped back to AuthState. An ordinal with no matching constant, such as
     * 99, falls back to NONE, which is also the default.
     */
    val statusPref = EnumPreference(KEY_STATUS, AuthService.AuthState.NONE) { AuthService.AuthState.values().firstOrNull { p -> p.ordinal == it } ?: AuthService.AuthState.NONE }

    val useBiometricPref = BooleanPref(KEY_IS_USE_BIOMETRIC, false)

    val enableBiometricShownPref = BooleanPref(KEY_IS_ENABLE_BIOMETRIC_SHOWN, false)

    val biometricKeyInvalidPref = BooleanPref(KEY_IS_BIOMETRIC_KEY_INVALID, false)

    private val reqIdPref = StringPreference(KEY_REQ_ID)

    /**
     * Exposes the encrypted store as the SharedPreferences that PreferencesProvider requires.
     */
    override val preferences: SharedPreferences
        get() = encryptedPrefs

    /**
     * Each property below is read and written through its matching preference object by Kotlin
     * property delegation.
     */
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
