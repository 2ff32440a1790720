/*
 * Emits a registration event when args request wallet ID setup, and otherwise configures the old
 * wallet.
 */
package app.onboarding

import com.mivetix.wallet.screens.onboarding.UserInitialViewModel

internal suspend fun UserInitialViewModel.finishMigration() {
    if (args!!.showWalletIdSetup) {
        registrationEvents.emit(Unit)
    } else {
        onOldWalletConfiguration()
    }
}
