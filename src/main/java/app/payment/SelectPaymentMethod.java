package app.payment;

/**
 * Event that the user picked the payment method of the given type (a PaymentMethodType name).
 */
public final class SelectPaymentMethod extends BaseEvent {
    public final String paymentMethodType;

    public SelectPaymentMethod(String paymentMethodType) {
        super(1);
        this.paymentMethodType = paymentMethodType;
    }
}
