/*
 * Exposes the DefaultSettings singleton as a static constant from a class that cannot be
 * instantiated.
 */
package app.payment;

public abstract class PaymentDefaults2 {
    public static final DefaultSettings DEFAULTS = DefaultSettings.INSTANCE;
}
