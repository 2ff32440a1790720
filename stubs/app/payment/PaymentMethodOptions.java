// Stand-in for a checkout-SDK internal (no source in the tree): the options of a payment method's
// configuration.
package app.payment;

public final class PaymentMethodOptions {
    public final String productId;

    public PaymentMethodOptions(String productId) {
        this.productId = productId;
    }
}
