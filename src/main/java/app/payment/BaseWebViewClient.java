package app.payment;

import android.webkit.WebViewClient;

/** The web client the checkout's browser screens extend. */
public abstract class BaseWebViewClient extends WebViewClient {
}
