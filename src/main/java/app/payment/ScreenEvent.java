package app.payment;

/** Base of the one-off checkout screen events: an optional payload and the kind of event. */
public abstract class ScreenEvent {
    public final Object payload;
    public final int kind;

    public ScreenEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
