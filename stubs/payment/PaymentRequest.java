// Stand-in for the card-checkout SDK's class (the SDK is not served): a request to pay with one
// payment method, handed to the checkout's view model to submit.
package payment;

public class PaymentRequest {
    public final PaymentMethod method;

    public PaymentRequest(PaymentMethod method) {
        this.method = method;
    }
}
