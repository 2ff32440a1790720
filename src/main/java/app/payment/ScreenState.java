package app.payment;

/** Base of the checkout screen states: an optional payload and the kind of state. */
public abstract class ScreenState {
    public final Object payload;
    public final int kind;

    public ScreenState(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
