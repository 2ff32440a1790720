// Stand-in for the card-checkout SDK's class (the SDK is not served): a payment method whose own
// flow calls back into the checkout, which then submits it.
package payment;

public class CallbackPaymentMethod extends PaymentMethod {
    public CallbackPaymentMethod(String type) {
        super(type);
    }
}
