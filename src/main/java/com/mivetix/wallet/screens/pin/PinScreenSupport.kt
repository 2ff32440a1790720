package com.mivetix.wallet.screens.pin

import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.auth.AuthPreferences
import app.auth.AuthService
import app.auth.BiometricKeyManager
import app.auth.PreferencesProvider
import app.databinding.KeyboardBinding
import app.databinding.PinCodeBinding
import app.navigation.NavigationAction
import app.pin.injection.saveBiometric
import app.pin.injection.signOut as signOutCoroutine
import app.user.UserRepository
import com.mivetix.wallet.NavigationEvent
import com.mivetix.wallet.utils.views.KeyboardView
import api.dto2.PinRequest
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.launch

// Names the lock screen reads on the views, services and view model it works with.

/** The PIN field's label. */
val PinCodeBinding.title get() = labelText

/** The PIN field itself. */
val PinCodeBinding.input get() = pinField

/** The keypad key left of 0 (the custom dot) is the fingerprint button on the PIN screen. */
val KeyboardBinding.biometric get() = customDot

fun KeyboardView.setActionButtonListener(listener: () -> Unit) {
    actionButtonListener = listener
}

fun AuthService.isBiometricEnabled(): Boolean = isBiometricEnabled

/** The encrypted auth store (token, biometric flags). */
val AuthService.storage: AuthPreferences get() = prefs

fun AuthService.getSettings(): AuthPreferences = prefs

var AuthPreferences.biometricKeyInvalid: Boolean
    get() = isBiometricKeyInvalid
    set(value) {
        isBiometricKeyInvalid = value
    }

fun PreferencesProvider.getII(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

/** Checks the PIN with the server; a wrong PIN fails the request (the error reaches the screen). */
suspend fun AuthService.checkPin(pin: String): Boolean {
    api.createPin(PinRequest(pin))
    return true
}

/** Alias of the keystore key BiometricKeyManager creates for the biometric token. */
fun UserRepository.getBiometricKeyAlias(): String = "KEY_BIOMETRIC"

/**
 * The cipher that decrypts the stored biometric token (AES/CBC/PKCS7 with the IV saved next to
 * it). Throws when the key or IV is gone or the key was invalidated by a new enrollment.
 */
fun BiometricKeyManager.getBiometricCipher(alias: String): Cipher {
    val key = keyStore.getKey(alias, null) as Key
    val iv = Base64.decode(prefs.biometricIV!!, Base64.NO_WRAP)
    return Cipher.getInstance(
        KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" +
            KeyProperties.ENCRYPTION_PADDING_PKCS7
    ).apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv)) }
}

/** Unlocks with the biometric token the authenticated cipher decrypts. */
fun PinViewModel.requestBiometricData(cipher: Cipher) {
    viewModelScope.launch(launchContext) {
        saveBiometric(cipher)
    }
}

fun PinViewModel.signOut() {
    viewModelScope.launch(launchContext) {
        signOutCoroutine()
    }
}

fun PinViewModel.navigateTo(event: NavigationEvent) {
    viewModelScope.launch {
        when (event) {
            is NavigationEvent.Directions -> events.emit(NavigationAction.Navigate(event.actionId))
        }
    }
}

/**
 * The PIN screen is the first screen: remembers the index ("nai") of the session being opened and
 * signals the unlock (submitEvent, which PinFragment hands to SwitchObserver kind 10: the lock
 * closes, or the main graph goes on).
 */
fun PinViewModel.launchNewAccount(index: Int) {
    settings.prefs.preferences.edit().putInt("nai", index).apply()
    submitEvent.value = Unit
}
