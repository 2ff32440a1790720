package app.payment;

/** Sends the checkout's events. */
public interface EventSender {
}
