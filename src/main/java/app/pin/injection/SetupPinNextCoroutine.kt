/*
 * Sets the PIN through authService, records the wl_pin_set analytics event, then emits
 * submitEvent. A throw from pinSetup skips both later steps.
 */
package app.pin.injection

import analytics.trackEvent
import com.mivetix.wallet.screens.pin.SetupPinViewModel

suspend fun SetupPinViewModel.submitPinSetup(
    pin: String
) {
    authService.pinSetup(pin)

    trackEvent(analytics, "wl_pin_set")

    submitEvent.value = Unit
}
