// Stand-in for the card-checkout SDK's payment type selection (the SDK is not served): the payment
// method type a checkout request is for.
package app.payment;

public final class PaymentTypeSelection {
    /** The payment method type name, e.g. "PAYMENT_CARD". */
    public final String type;

    public PaymentTypeSelection(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PaymentTypeSelection(type=" + type + ")";
    }
}
