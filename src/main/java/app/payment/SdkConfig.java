package app.payment;

/** The checkout SDK's configuration: the listener told of payment results. */
public final class SdkConfig {
    public final PaymentResultListener listener;

    public SdkConfig(PaymentResultListener listener) {
        this.listener = listener;
    }
}
