/*
 * Creates the PIN through the API. It then derives pinVerified and pinRequested from keystore
 * flags and auth state, and emits submitEvent last.
 */
package app.pin.injection

import api.dto2.PinRequest
import com.mivetix.wallet.screens.pin.PinViewModel

suspend fun PinViewModel.savePin(pin: String) {
    authResult.value = true

    settings.api.createPin(PinRequest(pin))

    // Example: permalink check enabled and no permalink set gives true, and any other combination
    // gives false.
    pinVerified = keyStore.isPermalinkCheckEnabled() && !authRepository.isPermalinkSet()
    pinRequested = keyStore.isMigrationEnabled() && isNeedToMigrate()

    submitEvent.value = Unit
}
