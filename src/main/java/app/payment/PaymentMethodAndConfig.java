/*
 * Immutable pair of a CardInfo and a BillingAddress, both set once in the constructor.
 */
package app.payment;

public final class PaymentMethodAndConfig {

    public final CardInfo method;

    public final BillingAddress config;

    public PaymentMethodAndConfig(CardInfo method, BillingAddress config) {
        this.method = method;
        this.config = config;
    }
}
