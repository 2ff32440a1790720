/*
 * Handles the buy form's WebView. It shows the page and hides the loader when a page finishes, and
 * logs provider HTTP errors to analytics. It also watches navigations for the view model's
 * completion URL and posts the rest of that URL as the result.
 */
package app.observers3

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.BuyFormBinding
import app.send.ui.logEvent
import com.mivetix.wallet.screens.buy.BuyFormFragment
import java.util.Collections

class BuyFormWebViewClient(
    val fragment: BuyFormFragment,
    val binding: BuyFormBinding
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Leaves the views alone once the fragment is detached.
        if (fragment.isDetached) return
        binding.webView.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        val viewModel = fragment.viewModel
        // With a null response both parts read "null".
        val error = "${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}"
        viewModel.analytics.logEvent("wl_payment_provider_error", Collections.singletonMap("error", error))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url != null) {
            val viewModel = fragment.viewModel
            if (url.startsWith(viewModel.completeUrl)) {
                // Only the suffix is posted; for example, completeUrl followed by "?s=1" posts
                // "?s=1".
                viewModel.result.postValue(url.removePrefix(viewModel.completeUrl))
            }
        }
        // Returning false lets the WebView load every URL itself, including the completion URL.
        return false
    }
}
