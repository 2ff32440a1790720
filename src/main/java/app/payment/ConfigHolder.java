/*
 * Holds a single CheckoutMarker config reference, set once at construction.
 */
package app.payment;

public final class ConfigHolder {
    public final CheckoutMarker config;

    public ConfigHolder(CheckoutMarker config) {
        this.config = config;
    }
}
