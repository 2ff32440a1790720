// Stand-in for the payment SDK (io.primer:android, not served): what the checkout reports once a payment is made.
package io.primer.android.domain;

public final class PrimerCheckoutData {
    private final String paymentId;

    public PrimerCheckoutData(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
