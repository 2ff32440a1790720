// Stand-in for the card-checkout SDK's class (the SDK is not served): the outcome of a payment as
// the caller that built it states it (success only when the caller says so).
package payment;

public class PaymentResult {
    public final boolean success;
    public final String paymentId;

    public PaymentResult(boolean success, String paymentId) {
        this.success = success;
        this.paymentId = paymentId;
    }
}
