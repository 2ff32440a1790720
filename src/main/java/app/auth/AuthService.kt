/*
 * Drives the sign-in flow from sign-up or login through email verification and PIN setup to an
 * active session, keeping the current step in LiveData that is written to preferences on every
 * change. signup and login both end in saveSession, which stores the tokens and then either marks
 * a "debug" token active straight away or loads the user through me() to choose EMAIL_VERIFICATION
 * or SETUP_PIN. emailConfirm and pinSetup move the state forward only after their API calls
 * return. logout resets the state and clears the tokens. Biometric login stores a server-issued
 * token encrypted with a Cipher the caller supplies.
 */
package app.auth

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import api.dto2.LilacUser
import api.dto2.LoginRequest
import api.dto2.LoginResponse
import api.dto2.PinRequest
import api.dto2.SignUpRequest
import keystore.KeyStoreManager
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher

class AuthService(
    val api: ApiService,
    val keyStoreManager: KeyStoreManager,
    val prefs: AuthPreferences,
    val biometric: BiometricKeyManager
) {
    val authState = MutableLiveData<AuthState>()
    val userProfile = MutableLiveData<LilacUser>()

    /**
     * The observer is registered with observeForever, so it needs no lifecycle owner, and every
     * posted state, including NONE from logout, reaches statusPref.
     */
    init {
        // Сохраняем состояние при каждом изменении
        authState.observeForever { state ->
            prefs.statusPref.save(prefs, state)
        }
    }

    enum class AuthState {
        NONE,
        EMAIL_VERIFICATION,
        SETUP_PIN,
        ACTIVE,
    }

    /**
     * The saved state is only trusted while a token is stored; after logout clears the token this
     * reads NONE whatever statusPref holds.
     */
    val currentState: AuthState
        get() = if (prefs.authToken != null) prefs.statusPref.read(prefs) else AuthState.NONE

    /**
     * Email-verification and OTP links are for a user who is not fully signed in yet; once the
     * state is ACTIVE they are ignored.
     */
    fun isVerificationAllowed(): Boolean = currentState != AuthState.ACTIVE

    /**
     * A "debug" token counts as not logged in here, even though saveSession marks it ACTIVE, so
     * isLoaded is false while isActive is true in that case.
     */
    val isLoggedIn: Boolean
        get() {
            return prefs.authToken != null && prefs.authToken != "debug"
        }

    suspend fun checkStatusAfterLogin() {
        //Проверяем статус пользователя
        val user = me()
        // Only the status "new" leads to email verification; every other status goes to SETUP_PIN.
        val state = if (user.status == "new") AuthState.EMAIL_VERIFICATION else AuthState.SETUP_PIN
        this@AuthService.authState.postValue(state)
    }

    suspend fun signup(
        password: String,
        email: String,
        phone: String? = null,
        name: String? = null,
        refId: String? = null,
        country: String? = null,
    ) {
        val keyPublic = keyStoreManager.getPublicKeyBase64()
        val response = api.signUp(
            SignUpRequest(
                email = email,
                password = password,
                name = name,
                public_key = keyPublic,
                phone = phone,
                ref_id = refId,
                country = country,
            )
        )
        // A null response throws here, and no session is saved.
        saveSession(response!!)
    }

    suspend fun login(
        password: String?,
        email: String?,
        phone: String? = null,
        passCode: String? = null,
        fcmToken: String? = null,
        code: String? = null,
        codeType: String? = null,
        backupCode: String? = null,
    ) {
        // Checked before the key is read, so a missing credential makes no keystore call.
        if(password==null || email==null){
            throw IllegalArgumentException("Email or password is empty")
        }
        val keyPublic = keyStoreManager.getPublicKeyBase64()

        // The phone number goes in the name field. A null phone or FCM token is sent as an empty
        // string. code, codeType and backupCode are the second factor (2fa_code, 2fa_type,
        // 2fa_backup); null leaves them out.
        api.loginMobile(
            LoginRequest(
                email = email,
                password = password,
                passCode = passCode,
                twoFaCode = code,
                twoFaType = codeType,
                twoFaBackup = backupCode,
                name = phone ?: "",
                public_key = keyPublic,
                fcmToken = fcmToken ?: ""
            )
        ).also {
            saveSession(it)
        }
    }

    /**
     * Tokens are stored before the status check, so if me() throws they stay stored while the
     * state is unchanged.
     */
    suspend fun saveSession(response: LoginResponse) {
        prefs.authToken = response.authToken
        prefs.deviceToken = response.deviceToken
        if (response.authToken == "debug") {
            // Отладочный вход без проверки статуса
            authState.postValue(AuthState.ACTIVE)
        } else {
            checkStatusAfterLogin()
        }
    }

    suspend fun emailConfirm(code: String) {
        api.confirmToken(code)
        this@AuthService.authState.postValue(AuthState.SETUP_PIN)
    }

    suspend fun pinSetup(code: String) {
        api.setupPin(PinRequest(code))
        this@AuthService.authState.postValue(AuthState.ACTIVE)
    }

    /**
     * NONE is posted before the server call, and runCatching swallows any failure, so the tokens
     * below are cleared even when logout fails on the server.
     */
    suspend fun logout() {
        runCatching {
            authState.postValue(AuthState.NONE)
            api.logout()
        }
        prefs.authToken = null
        prefs.deviceToken = null
    }

    suspend fun me(): LilacUser {
        // A null body throws; otherwise the profile is posted before it is returned.
        val user = api.getMe()!!
        userProfile.postValue(user)
        return user
    }


    val isBiometricEnabled: Boolean
        get() = prefs.useBiometricPref.read(prefs)

    val isActive: Boolean
        get() = currentState == AuthState.ACTIVE

    /** A session token is stored, so the user's data can be synced. */
    fun isLoaded(): Boolean = isLoggedIn

    /** The PIN step is passed and the session is active. */
    fun isUnlocked(): Boolean = isActive

    suspend fun biometricDelete() {
        // A failed server delete is ignored.
        runCatching { api.deleteBiometric() }
    }

    suspend fun setUseBiometricLogin(useBiometric: Boolean, cipher: Cipher?) {
        // The server-side biometric record is deleted only when switching from enabled to
        // disabled.
        if (prefs.useBiometricPref.read(prefs) && !useBiometric) {
            biometricDelete()
        }
        val biometricToken: String? = if (useBiometric) {
            api.setupBiometric()?.biometricToken
        } else {
            null
        }
        val encryptedBytes = biometricToken?.let {
            val utf8bytes: ByteArray = it.toByteArray(StandardCharsets.UTF_8)
            // The cipher must be non-null and ready to encrypt whenever a token was returned; its
            // IV is read after doFinal and stored so the token can be decrypted later.
            val encryptedBytes = cipher!!.doFinal(utf8bytes)
            biometric.prefs.biometricIV = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        }
        // A null token, when disabling or when the server returns none, clears the stored value.
        biometric.prefs.biometricToken = encryptedBytes
        prefs.useBiometricPref.save(prefs, useBiometric)
        prefs.biometricKeyInvalidPref.save(prefs, false)

        // The key is deleted only when disabling; initKey recreates it later.
        if (!useBiometric) {
            biometric.deleteBiometricKey()
        }
        prefs.enableBiometricShownPref.save(prefs, true)
    }
}
