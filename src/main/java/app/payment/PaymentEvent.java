package app.payment;

/**
 * An event of the payment flow carrying one value for a {@link PaymentHandler}.
 */
public final class PaymentEvent {
    public final Object value;

    /** For a UI event: the action and the kind of object acted on (ordinals), the object's id and its context. */
    public int action;
    public int objectType;
    public int objectId;
    public Object context;

    public PaymentEvent(Object value) {
        this.value = value;
    }

    /**
     * A UI event on a checkout screen; value is the payment state it happened in. Bit 16 of
     * defaults means no context was given, so context stays null.
     */
    public PaymentEvent(int action, int objectType, Object state, int objectId, Object context, int defaults) {
        this.value = state;
        this.action = action;
        this.objectType = objectType;
        this.objectId = objectId;
        this.context = (defaults & 16) != 0 ? null : context;
    }
}
