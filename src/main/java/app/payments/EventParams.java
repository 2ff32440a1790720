package app.payments;

/** The context of a tracked event: the type of the payment method it concerns, or null. */
public final class EventParams {
    public final String paymentMethodType;

    public EventParams(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public String toString() {
        return "EventParams(paymentMethodType=" + paymentMethodType + ')';
    }
}
