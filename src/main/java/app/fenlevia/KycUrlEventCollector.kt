/*
 * For each URL the view model's tokens emit, hides the progress bar, shows the KYC web view and
 * loads that URL.
 */
package app.fenlevia

import androidx.core.view.isVisible
import com.mivetix.wallet.screens.kyc.web.WebFenleVia

internal suspend fun collectKycUrls(fragment: WebFenleVia) {
    fragment.vm.tokens.collect {
        fragment.binding.loadingLayout.progressBar.isVisible = false
        fragment.binding.kycWebView.isVisible = true
        fragment.binding.kycWebView.loadUrl(it)
    }
}
