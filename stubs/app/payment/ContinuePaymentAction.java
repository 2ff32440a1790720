// Stand-in for a checkout-SDK internal (no source in the tree): the action that continues a payment
// with its data.
package app.payment;

import app.resume.CheckoutPaymentData;

public final class ContinuePaymentAction {
    public final CheckoutPaymentData data;

    public ContinuePaymentAction(CheckoutPaymentData data) {
        this.data = data;
    }
}
