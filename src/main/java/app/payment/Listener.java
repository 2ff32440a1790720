package app.payment;

/** Receives the checkout events that Registry dispatches. */
public interface Listener {
    void onEvent(BaseEvent event);
}
