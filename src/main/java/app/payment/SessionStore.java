package app.payment;

/** Keeps the checkout session. */
public interface SessionStore {
}
