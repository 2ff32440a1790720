package app.payment;

/** Takes the checkout's errors, with the kind of step that failed, and hands them to the merchant's listener. */
public interface CheckoutErrorHandler {
    void report(Throwable error, int kind);
}
