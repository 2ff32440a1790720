// Stand-in for a checkout-SDK internal (no source in the tree): reports a checkout error, with the
// kind of step that failed, to the checkout's listener.
package app.payment;

public interface PrimerErrorHandler {
    void handleError(Throwable error, int kind);

    default void handle(Throwable error, int kind) {
        handleError(error, kind);
    }

    default void report(Throwable error, int kind) {
        handleError(error, kind);
    }
}
