package app.payment;

/** Keeps the checkout's client. */
public interface ClientRepository {
}
