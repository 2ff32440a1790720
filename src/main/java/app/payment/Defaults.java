/*
 * Exposes the CheckoutModuleHolder singleton as a static default value.
 */
package app.payment;

public abstract class Defaults {
    public static final CheckoutModuleHolder DEFAULT_VALUE = CheckoutModuleHolder.INSTANCE;
}
