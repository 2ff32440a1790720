// Stand-in for a checkout-SDK internal (no source in the tree): a request the checkout could not build or send.
package app.payment;

public final class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
