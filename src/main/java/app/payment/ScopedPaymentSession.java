/*
 * A BaseSession that also keeps the PaymentSession it was given; the context and config go to the
 * superclass constructor.
 */
package app.payment;

public final class ScopedPaymentSession extends BaseSession {

    public final PaymentSession paymentSession;

    public ScopedPaymentSession(SessionContext sessionContext, PaymentSession paymentSession, SessionConfig sessionConfig) {
        super(sessionContext, sessionConfig);
        this.paymentSession = paymentSession;
    }
}
