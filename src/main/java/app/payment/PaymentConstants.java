/*
 * Exposes the NetworkAdapterDefaults singleton as the static constant DEFAULTS.
 */
package app.payment;

public abstract class PaymentConstants {
    public static final NetworkAdapterDefaults DEFAULTS = NetworkAdapterDefaults.INSTANCE;
}
