/*
 * Collects buy-completion results from the transfers view model and reacts to each by its status
 * string. Success opens the completion screen, cancel runs a feature-gated action, and either
 * failure shows a failure snackbar. Because collect keeps waiting for new values, invoke suspends
 * until its coroutine is cancelled.
 */
package app.transfers

import android.os.Bundle
import app.support.FeatureGate as AppFeature
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R
import navigation.NavHelper

class BuyCompleteObserver(
    private val fragment: TransfersFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.buyCompleteFlow.collect {
            // Any status other than these four is ignored.
            when (it.status) {
                "success" -> {
                    // Processing is set to true before navigating, and the result's code and
                    // amount go in the bundle.
                    fragment.viewModel.setProcessing(true, true)
                    NavHelper.findNavController(fragment).navigate(
                        R.id.buyCompleteFragment,
                        Bundle().apply {
                            putString("code", it.code)
                            putString("amount", it.amount)
                        }
                    )
                }
                "cancel" ->
                    AppFeature.runIfEnabled(CancelledSnackbarAction(fragment))
                "failure" -> {
                    fragment.viewModel.setProcessing(false, true)
                    // The view is null once the fragment's view is destroyed, and then the
                    // snackbar is skipped.
                    fragment.view?.let {
                        SnackbarUtils.showSnackbarRes(it, R.string.something_went_wrong_error, SnackbarStyle.FAIL)
                    }
                }
                "primerFailure" -> {
                    fragment.viewModel.setProcessing(false, true)
                    fragment.view?.let {
                        SnackbarUtils.showSnackbarRes(it, R.string.something_went_wrong_card_error, SnackbarStyle.FAIL)
                    }
                }
            }
        }
    }
}
