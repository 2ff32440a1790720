package app.payment;

/** The client of the checkout's remote API. */
public interface RemoteClient {
}
