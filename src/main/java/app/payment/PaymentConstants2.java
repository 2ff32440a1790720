/*
 * Exposes the shared PaymentModuleHolder singleton as a static constant.
 */
package app.payment;

public abstract class PaymentConstants2 {

    public static final PaymentModuleHolder HOLDER = PaymentModuleHolder.INSTANCE;
}
