/*
 * Collects the view model's error flow; each emission pops the current back-stack entry, then
 * navigates to the renbeNiaDialogFragment destination.
 */
package app.kyc.ui

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.kyc.verification.VerificationFragment
import com.xgo.wallet.R

class RenbeNiaSubscription(
    private val fragment: VerificationFragment,
) {

    suspend fun run() {
        fragment.viewModel.errorFlow.collect {
            fragment.findNavController().popBackStack()
            fragment.findNavController().navigate(R.id.renbeNiaDialogFragment)
        }
    }
}
