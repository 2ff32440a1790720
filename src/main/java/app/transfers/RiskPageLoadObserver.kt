/*
 * On each risk-page emission, swaps the web view's RiskJsInterface for one built from the emitted
 * value. It then loads the bundled risk.html, so the page sees the new binding.
 */
package app.transfers

import com.mivetix.wallet.screens.transfers.TransfersFragment

class RiskPageLoadObserver(
    private val fragment: TransfersFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.riskPageLoadFlow.collect {
            fragment.binding.webView.removeJavascriptInterface("RiskJsInterface")
            fragment.binding.webView.addJavascriptInterface(
                fragment.RiskJsInterface(it),
                "RiskJsInterface"
            )
            fragment.binding.webView.loadUrl("file:///android_asset/risk.html")
        }
    }
}
