/*
 * Starts referral link creation in the view model's coroutine scope, sending uncaught failures to
 * the view model's exception handler rather than the caller.
 */
package app.referral.ui

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.referral.ReferralFragment
import kotlinx.coroutines.launch

class CreateLinkAction(
    private val fragment: ReferralFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val exceptionHandler = viewModel.exceptionHandler
        viewModel.viewModelScope.launch(exceptionHandler) {
            viewModel.CreateLinkJob()
        }
    }
}
