package app.dashboard

import app.auth.AuthPreferences
import app.auth.AuthService
import app.auth.BiometricKeyManager
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel

// Names the dashboard's helpers read on the fragment, its adapter and the biometric settings.

fun DashboardFragment.getListAdapter(): DashboardAdapter = listAdapter

fun DashboardFragment.getViewModel(): DashboardViewModel = viewModel

/** The adapter's current list state (its items). */
val DashboardAdapter.state: DashboardAdapter get() = this

/** The auth store that keeps the biometric flags. */
val AuthService.settings: AuthPreferences get() = prefs

fun AuthService.isBiometricEnabled(): Boolean = isBiometricEnabled

/** The biometric setup offer has been shown once. */
var AuthPreferences.biometricSetupShown: Boolean
    get() = isEnableBiometricShown
    set(value) {
        isEnableBiometricShown = value
    }

/** Biometric login can be offered: the biometric key is still valid. */
val AuthPreferences.biometricLoginEnabled: Boolean get() = !isBiometricKeyInvalid

/** Makes sure the biometric key exists before a prompt uses it. */
fun BiometricKeyManager.prepare() = createBiometricKey()
