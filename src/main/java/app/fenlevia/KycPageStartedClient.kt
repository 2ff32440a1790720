/*
 * Watches page starts in the KYC web view and, when the path reaches the verification settings
 * page, emits the URL on the view model's errorFlow within its scope, using its exception handler.
 */
package app.fenlevia

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.kyc.web.WebFenleVia
import kotlinx.coroutines.launch

internal class KycPageStartedClient(private val fragment: WebFenleVia) : WebViewClient() {
    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        // Trimming slashes lets "/settings/verification/" match; a URL with no path gives null,
        // which never equals the target.
        val path = Uri.parse(url).path?.trim('/')
        fragment.vm.viewModelScope.launch(fragment.vm.exceptionHandler) {
            // The verification settings page means the web flow is finished
            if (path.equals("settings/verification", true)) {
                fragment.vm.errorFlow.emit(url)
            }
        }
    }
}
