/*
 * Waits 1.5 seconds, then sets navigationEvent so that its observers fire.
 */
package app.registration.coroutines

import com.mivetix.wallet.screens.registration.RegistraionViewModel
import kotlinx.coroutines.delay

suspend fun RegistraionViewModel.readyToShowSetupPin() {
        delay(1500)
        navigationEvent.value = Unit
}
