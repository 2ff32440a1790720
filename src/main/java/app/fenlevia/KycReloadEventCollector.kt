/*
 * Reloads the KYC web view each time the view model's errors emit.
 */
package app.fenlevia

import com.mivetix.wallet.screens.kyc.web.WebFenleVia

internal suspend fun collectKycReloads(fragment: WebFenleVia) {
    fragment.vm.errors.collect {
        fragment.binding.kycWebView.reload()
    }
}
