package app.payment;

/** A payment method the checkout offers, described by its config from the API. */
public abstract class PaymentMethod extends PaymentRequestBase {

    public PaymentMethod(PaymentMethodConfigDataResponse config) {
        super(config);
    }
}
