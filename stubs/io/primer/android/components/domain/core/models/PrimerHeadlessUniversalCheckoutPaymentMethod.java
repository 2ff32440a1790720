// Stand-in for the payment SDK (io.primer:android, not served): one payment method the session offers.
package io.primer.android.components.domain.core.models;

public final class PrimerHeadlessUniversalCheckoutPaymentMethod {
    private final String paymentMethodType;

    public PrimerHeadlessUniversalCheckoutPaymentMethod(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }
}
