/*
 * Click handler that records a "wl_kyc_button_interaction" analytics event, then launches the KYC
 * routing coroutine in the fragment's view model scope, failures going to its exception handler.
 */
package app.settings2

import analytics.AnalyticsTracker
import analytics.trackEvent
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import kotlinx.coroutines.launch

class KycButtonClickAction(val fragment: MainSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel
            .run {
                trackEvent(securityConfig, "wl_kyc_button_interaction")
                viewModelScope.launch(
                    exceptionHandler,
                ) {
                    goToKycClickedCoroutine(this@run)
                }
            }
    }
}
