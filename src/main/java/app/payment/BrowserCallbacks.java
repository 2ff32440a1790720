/*
 * Declares the redirect, event, cancel and reset hooks a web view client must implement, plus a
 * mutable listener field.
 */
package app.payment;

import android.net.Uri;

import org.json.JSONException;

public abstract class BrowserCallbacks extends BaseWebViewClient {

    public PaymentViewModel listener;

    public abstract void onRedirect(Uri redirectUrl);

    public abstract void onEvent(String event, String payload) throws JSONException;

    public abstract void onCancel();

    public abstract void reset();
}
