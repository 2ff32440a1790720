/*
 * Collects the view model's errorEvents, opening the QR screen on each emission.
 */
package app.referral.ui

import com.mivetix.wallet.screens.referral.ReferralFragment

suspend fun ReferralFragment.QrNavigationCollector() {
    viewModel.errorEvents.collect(QrNavigationHandler(this))
}
