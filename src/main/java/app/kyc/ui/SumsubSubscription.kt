/*
 * For each confirm-flow emission, calls navigator.launchSumsub with the host activity and null,
 * then dismisses this fragment.
 */
package app.kyc.ui

import com.mivetix.wallet.screens.kyc.verification.VerificationFragment

class SumsubSubscription(
    private val fragment: VerificationFragment,
) {

    suspend fun run() {
        fragment.viewModel.confirmFlow.collect {
            fragment.viewModel.navigator.launchSumsub(fragment.requireActivity(), null)
            fragment.dismiss()
        }
    }
}
