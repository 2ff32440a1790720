/*
 * Records the QR-open share action, then runs the view model's QR click handler in its coroutine
 * scope with its exception handler. Recording happens synchronously, before the coroutine starts.
 */
package app.referral.ui

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.data.analytics.model.ShareActions
import com.mivetix.wallet.screens.referral.ReferralFragment
import kotlinx.coroutines.launch

class OpenQrAction(
    private val fragment: ReferralFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.recordShareAction(ShareActions.OPEN_QR)
        val exceptionHandler = viewModel.exceptionHandler
        viewModel.viewModelScope.launch(exceptionHandler) {
            viewModel.onQrClicked()
        }
    }
}
