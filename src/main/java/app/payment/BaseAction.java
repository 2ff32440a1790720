package app.payment;

/** Base of the checkout's user actions: an optional payload and the kind of action. */
public abstract class BaseAction {
    public final Object payload;
    public final int kind;

    public BaseAction(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
