/*
 * Decides where registration goes once the PIN is set. A pending migration or a missing permalink
 * sends the user to the initial user screen. Otherwise the account's 2FA list and a feature flag
 * decide what is written to setup2faEvent.
 */
package app.registration.coroutines

import analytics.AnalyticsTracker
import analytics.trackEvent
import app.navigation.NavigationAction
import app.onboarding.UserInitialFragmentArgs
import com.xgo.wallet.R
import com.mivetix.wallet.screens.registration.RegistraionViewModel
import com.mivetix.wallet.screens.registration.RegistraionViewModel.Companion.isMigrationNeeded

suspend fun RegistraionViewModel.onPinSet() {
        // The flag is checked first, so isMigrationNeeded() runs only when migration is available;
        // 1 means the user-initial screen is needed.
        val migrateHint = if (featureFlags.isMigrationAvailable) (if (isMigrationNeeded()) 1 else 0) else 0
        // Likewise, isPermalinkSet() is asked only when a permalink is required.
        val setPermalink = if (featureFlags.isPermalinkRequired()) (if (!userRepository.isPermalinkSet()) 1 else 0) else 0
        if (migrateHint == 0 && setPermalink == 0) {
            // Reached only when neither step is pending; an exception from me() leaves
            // setup2faEvent unchanged.
            val verification = authService.me()
            // A missing 2FA list counts as empty; the 2FA set-up is offered only where the app shows it.
            val hide2FA = verification.supported2FA?.isEmpty() != false && featureFlags.isShowSetup2FAScreen
            if (hide2FA) trackEvent(analyticsTracker, "wl_2fa_setup_step1")
            setup2faEvent.value = hide2FA
        } else {
            // For example, migration needed but permalink set gives the arguments true, true,
            // false.
            events.emit(
                NavigationAction.Navigate(
                    R.id.userInitialFragment,
                    UserInitialFragmentArgs(
                        true, migrateHint != 0, setPermalink != 0
                    ).toBundle()
                )
            )
        }

}
