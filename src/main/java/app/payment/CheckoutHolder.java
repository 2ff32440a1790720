/*
 * Wraps one gp.ConfigSource, which is fixed when the holder is constructed.
 */
package app.payment;

/** Holds the checkout's settings. */
public final class CheckoutHolder {
    public final gp.ConfigSource config;

    public CheckoutHolder(gp.ConfigSource config) {
        this.config = config;
    }
}
