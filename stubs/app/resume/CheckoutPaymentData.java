// Stand-in for a checkout-SDK internal (no source in the tree): the payment and the method data
// that a continue or resume action carries.
package app.resume;

public final class CheckoutPaymentData {
    public final identity.PaymentKey payment;
    public final config.Settings paymentMethodData;

    public CheckoutPaymentData(identity.PaymentKey payment, config.Settings paymentMethodData) {
        this.payment = payment;
        this.paymentMethodData = paymentMethodData;
    }
}
