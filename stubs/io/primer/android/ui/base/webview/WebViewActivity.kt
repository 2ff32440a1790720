// Stand-in for the card-checkout SDK's web view screen (the SDK is not served): shows the page
// named by the URL_KEY extra in a WebView that fills the screen.
package io.primer.android.ui.base.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

open class WebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        intent?.extras?.getString("URL_KEY")?.let { webView.loadUrl(it) }
    }
}
