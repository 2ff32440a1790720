package app.payment;

/** Makes the screen shown while a payment method loads. */
public final class PaymentMethodLoadingFragmentCreator {
    public final PaymentMethodLoadingFragment newInstance() {
        return new PaymentMethodLoadingFragment();
    }
}
