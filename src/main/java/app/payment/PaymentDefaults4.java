/*
 * Exposes PaymentModuleProvider.INSTANCE as a shared default constant.
 */
package app.payment;

public abstract class PaymentDefaults4 {
    public static final PaymentModuleProvider DEFAULT = PaymentModuleProvider.INSTANCE;
}
