/*
 * Base handler that keeps the RequestConfig it was built with, has an empty onConfigured hook, and
 * always reports priority 1.
 */
package app.payment;

import org.json.JSONException;

public class BaseRequestHandler extends PaymentHandler {
    public final RequestConfig config;

    public BaseRequestHandler(RequestConfig config) {
        this.config = config;
    }

    public void onConfigured(RequestConfig requestConfig) throws JSONException {
    }

    public int getPriority() {
        return 1;
    }
}
