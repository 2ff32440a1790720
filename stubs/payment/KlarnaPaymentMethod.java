// Stand-in for the card-checkout SDK's class (the SDK is not served): the Klarna payment method.
package payment;

public class KlarnaPaymentMethod extends PaymentMethod {
    public KlarnaPaymentMethod() {
        super("KLARNA");
    }
}
