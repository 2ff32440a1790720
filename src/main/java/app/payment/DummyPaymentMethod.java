package app.payment;

/** A payment method of the test processor: the customer picks the decision its payment gets. */
public abstract class DummyPaymentMethod extends PaymentMethod {

    /** The decision picked for the payment, null until one is picked. */
    public DummyPaymentDecision decision;

    public DummyPaymentMethod(PaymentMethodConfigDataResponse config) {
        super(config);
    }

    public final void applyResult(DummyPaymentDecision result) {
        this.decision = result;
    }
}
