package app.payment;

/**
 * An event of the payment flow carrying one value for a {@link PaymentHandler}.
 */
public final class PaymentEvent {
    public final Object value;

    public PaymentEvent(Object value) {
        this.value = value;
    }
}
