// Stand-in for a checkout-SDK internal (no source in the tree): a checkout event that carries an error.
package app.payment;

public abstract class CheckoutErrorEvent extends lp.CheckoutError {
    public final Object extra;
    public final int kind;

    public CheckoutErrorEvent(Object extra, int kind) {
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public abstract lp.CheckoutError getError();
}
