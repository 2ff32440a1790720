/*
 * Checkout error event carrying a token and a CheckoutMode. It reports itself as its own error
 * through a self reference assigned at the end of construction.
 */
package app.payment;

public final class HeadlessRequest extends CheckoutErrorEvent {

    public final HeadlessRequest self;

    public final String token;

    public final app.checkout.listeners.CheckoutMode config;

    @Override
    public final lp.CheckoutError getError() {
        return self;
    }


    public HeadlessRequest(String token, app.checkout.listeners.CheckoutMode config) {
        super(null, 3);
        this.token = token;
        this.config = config;

        this.self = this;

    }
}
