package app.payment;

/** An alternative payment method: its id, host, session token and type. */
public abstract class PaymentMethodBase {
    public abstract String getSessionToken();

    public abstract int getId();

    public abstract String getHost();

    public abstract AlternativePaymentType getType();
}
