package app.payment;

/** The checkout's local store. */
public interface LocalStore {
}
