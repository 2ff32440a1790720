// Stand-in for the card-checkout SDK's class (the SDK is not served): the PayPal payment method.
package payment;

public class PayPalPaymentMethod extends PaymentMethod {
    public PayPalPaymentMethod() {
        super("PAYPAL");
    }
}
