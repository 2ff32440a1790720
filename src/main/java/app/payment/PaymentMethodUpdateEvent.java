/*
 * Event carrying updated payment method info, created with code 30.
 */
package app.payment;


public final class PaymentMethodUpdateEvent extends BaseEvent {

    public final PaymentMethodInfo paymentMethod;

    public PaymentMethodUpdateEvent(PaymentMethodInfo paymentMethod) {
        super(30);
        this.paymentMethod = paymentMethod;
    }
}
