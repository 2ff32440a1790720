/*
 * Sends a wl_referral_flow analytics event from viewModelScope, recording the navigation source's
 * value and whether the repository's referral link is non-blank.
 */
package app.referral.ui

import app.extensions.isNotNullOrBlank
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.referral.ReferralViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ReferralViewModel.trackReferralEvent(source: NavigationSource?) {
    viewModelScope.launch {
        analytics.track(
            "wl_referral_flow",
            mapOf(
                "source" to source?.value,
                "has_link" to referralRepository.getReferralLink()?.link.isNotNullOrBlank()
            )
        )
    }
}
