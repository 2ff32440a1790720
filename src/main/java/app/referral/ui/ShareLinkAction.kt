/*
 * Records the share-link tap for analytics, then launches the view model's share-click handler in
 * the view model's coroutine scope, so the work outlives this call; uncaught failures go to the
 * view model's exception handler.
 */
package app.referral.ui

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.data.analytics.model.ShareActions
import com.mivetix.wallet.screens.referral.ReferralFragment
import kotlinx.coroutines.launch

class ShareLinkAction(
    private val fragment: ReferralFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.recordShareAction(ShareActions.SHARE_LINK)
        val exceptionHandler = viewModel.exceptionHandler
        viewModel.viewModelScope.launch(exceptionHandler) {
            viewModel.onShareLinkClicked()
        }
    }
}
