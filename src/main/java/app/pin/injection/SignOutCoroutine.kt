/*
 * Signs the user out from the PIN view model by delegating entirely to settings.logout.
 */
package app.pin.injection

import com.mivetix.wallet.screens.pin.PinViewModel

suspend fun PinViewModel.signOut() {
    settings.logout()
}
