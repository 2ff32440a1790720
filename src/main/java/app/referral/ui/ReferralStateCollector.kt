package app.referral.ui

import com.mivetix.wallet.screens.referral.ReferralFragment

/**
 * Collects referral data flow for UI updates.
 */
suspend fun ReferralFragment.ReferralStateCollector() {
    // Suspends the caller while collecting. One handler bound to this fragment receives every
    // emitted state.
    viewModel.referralDataFlow.collect(ReferralStateHandler(this))
}
