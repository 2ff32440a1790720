package app.pin.injection

import app.auth.AuthPreferences
import app.auth.AuthService
import app.config.FeatureFlags
import app.databinding.KeyboardBinding
import com.mivetix.wallet.databinding.PinFragmentBinding
import com.mivetix.wallet.screens.pin.PinViewModel
import com.mivetix.wallet.utils.views.KeyboardView

// Names the PIN screen's coroutines and handlers read on the services and views they work with.

/** The wallet-ID (permalink) step follows the PIN when the config asks for it. */
fun FeatureFlags.isPermalinkCheckEnabled(): Boolean = isPermalinkRequired()

/** The migration step follows the PIN when the config offers migration. */
fun FeatureFlags.isMigrationEnabled(): Boolean = isMigrationAvailable

suspend fun PinViewModel.isNeedToMigrate(): Boolean = authRepository.isNeedToMigrate()

/** The encrypted auth store (token, biometric flags). */
val AuthService.storePreferences: AuthPreferences get() = prefs

var AuthPreferences.biometricKeyInvalid: Boolean
    get() = isBiometricKeyInvalid
    set(value) {
        isBiometricKeyInvalid = value
    }

/** The keypad of the PIN screen, which holds the fingerprint button. */
val PinFragmentBinding.pinView: KeyboardView get() = keyboard

/** The key left of 0 (the custom dot) is the fingerprint button on the PIN screen. */
val KeyboardBinding.biometricButton get() = customDot
