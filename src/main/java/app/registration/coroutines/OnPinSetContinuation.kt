package app.registration.coroutines

import analytics.AnalyticsTracker
import analytics.trackEvent
import app.navigation.NavigationAction
import app.onboarding.UserInitialFragmentArgs
import com.xgo.wallet.R
import com.mivetix.wallet.screens.registration.RegistraionViewModel

suspend fun RegistraionViewModel.onPinSet() {
        // Each flag is 1 only when its feature is enabled and the step is still pending; otherwise
        // 0.
        val migrateHint = if (featureConfig.isMigrationEnabled()) (if (isNeedToMigrate()) 1 else 0) else 0
        val setPermalink = if (featureConfig.isPermalinkEnabled()) (if (!permalinkRepository.hasPermalink()) 1 else 0) else 0
        // With neither step pending, registration finishes here; otherwise the initial user screen
        // receives both flags as booleans.
        if (migrateHint == 0 && setPermalink == 0) {
            val verification = userRepository.user.verification
            // A missing user or 2FA list counts as empty
            val hide2FA = verification?.supported2FA?.isEmpty() != false && isCreateRequest
            if (hide2FA) trackEvent(eventTracker, "wl_2fa_setup_step1")
            finishEvent.value = hide2FA
        } else {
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
