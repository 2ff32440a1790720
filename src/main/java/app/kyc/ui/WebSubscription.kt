/*
 * Collects the view model's progress flow; each emission pops the current back-stack entry, then
 * navigates to the webFenleVia destination.
 */
package app.kyc.ui

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.kyc.verification.VerificationFragment
import com.xgo.wallet.R

class WebSubscription(
    private val fragment: VerificationFragment,
) {

    suspend fun run() {
        fragment.viewModel.progressFlow.collect {
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigate(R.id.webFenleVia)
        }
    }
}
