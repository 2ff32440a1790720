/*
 * On each unload emission, detaches the risk script bridge, stops any load in progress and blanks
 * the web view with about:blank.
 */
package app.transfers

import com.mivetix.wallet.screens.transfers.TransfersFragment

class RiskPageUnloadObserver(
    private val fragment: TransfersFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.riskPageUnloadFlow.collect {
            fragment.binding.webView.removeJavascriptInterface("RiskJsInterface")
            fragment.binding.webView.stopLoading()
            fragment.binding.webView.loadUrl("about:blank")
        }
    }
}
