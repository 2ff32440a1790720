// Stand-in for a checkout-SDK internal (no source in the tree): a failure reported by the checkout's event stream.
package app.payment;

public final class ErrorEventException extends Exception {
    public ErrorEventException(String message) {
        super(message);
    }
}
