// Stand-in for a checkout-SDK internal (no source in the tree): the resources (names, images) of one
// payment method type.
package app.payment;

public final class PaymentResources {
    public final String paymentMethodType;

    public PaymentResources(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}
