package app.payment;

/** Told of each payment result, with the extras of its configuration. */
public interface PaymentResultListener {
    void onResult(PaymentResultData result, Object extras);
}
