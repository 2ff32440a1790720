package app.payment;

/** A payment that goes on at a redirect address and comes back at a return address. */
public abstract class RedirectPaymentData {
    public abstract String getRedirectUrl();

    public abstract AlternativePaymentType getPaymentType();

    public abstract int getPriority();

    public abstract String getReturnUrl();
}
