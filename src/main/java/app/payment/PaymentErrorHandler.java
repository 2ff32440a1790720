package app.payment;

/** Handles a payment's errors: logs them and hands them to the analytics. */
public final class PaymentErrorHandler {
    public final ErrorLogger errorLogger;
    public final PaymentMarker analyticsLogger;

    public PaymentErrorHandler(ErrorLogger errorLogger, PaymentMarker analyticsLogger) {
        this.errorLogger = errorLogger;
        this.analyticsLogger = analyticsLogger;
    }
}
