// Stand-in for a checkout-SDK internal (no source in the tree): the action that resumes a payment
// and reports its outcome to a callback.
package app.payment;

import app.callbacks.HandlerCallback;
import app.resume.CheckoutPaymentData;

public final class ResumePaymentAction {
    public final CheckoutPaymentData data;
    public final HandlerCallback callback;

    public ResumePaymentAction(CheckoutPaymentData data, HandlerCallback callback) {
        this.data = data;
        this.callback = callback;
    }
}
