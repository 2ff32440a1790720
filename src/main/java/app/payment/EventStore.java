package app.payment;

/** Keeps the checkout's events until they are sent. */
public interface EventStore {
}
