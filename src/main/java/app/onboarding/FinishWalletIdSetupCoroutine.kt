/*
 * Finishing wallet ID setup simply continues with old wallet configuration.
 */
package app.onboarding

import com.mivetix.wallet.screens.onboarding.UserInitialViewModel

internal suspend fun UserInitialViewModel.finishWalletIdSetup() {
    onOldWalletConfiguration()
}
