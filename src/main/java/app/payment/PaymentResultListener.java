package app.payment;

/** Told of each payment result, with the extras of its configuration. */
public interface PaymentResultListener {
    void onResult(PaymentResult2 result, Object extras);
}
