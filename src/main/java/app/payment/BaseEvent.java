package app.payment;

/** Base of the checkout events; the code tells the kind of event. */
public abstract class BaseEvent {
    public final int code;

    public BaseEvent(int code) {
        this.code = code;
    }
}
