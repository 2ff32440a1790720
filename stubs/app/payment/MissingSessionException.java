// Stand-in for a checkout-SDK internal (no source in the tree): thrown when a flow needs the checkout
// session before one has been applied.
package app.payment;

public final class MissingSessionException extends IllegalStateException {
    public MissingSessionException(Throwable cause) {
        super("The checkout session has not been set up.", cause);
    }
}
