// Stand-in for a checkout-SDK internal (no source in the tree): a headless checkout transaction that
// failed, with its token and checkout mode.
package app.payment;

public class TransactionException extends Exception {
    public final String token;
    public final app.checkout.listeners.CheckoutMode config;

    public TransactionException(String token, app.checkout.listeners.CheckoutMode config) {
        super(token);
        this.token = token;
        this.config = config;
    }
}
