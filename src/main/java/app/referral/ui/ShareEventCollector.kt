package app.referral.ui

import com.mivetix.wallet.screens.referral.ReferralFragment

/**
 * Suspends the caller, sending each emitted (link, code) pair to the share sheet.
 */
suspend fun ReferralFragment.ShareEventCollector() {
    viewModel.loadEvents.collect(ShareEventHandler(this))
}
