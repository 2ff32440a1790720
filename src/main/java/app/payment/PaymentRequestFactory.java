/*
 * Builds the request object for a payment flow, with the kind chosen at construction.
 */
package app.payment;

public final class PaymentRequestFactory implements PaymentFlowFactory2 {
    public final int kind;

    public PaymentRequestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public PaymentRequestBase create(network.ApiClient client,
                                     PaymentMethodConfigDataResponse responseData,
                                     PaymentMethod callback) {
        // Kind 0 casts callback to ApayaParams and throws ClassCastException for any other type.
        // Any other kind ignores client and callback and builds from responseData alone.
        switch (this.kind) {
            case 0:
                return new ApayaPaymentRequest(client, (ApayaParams) callback, responseData);
            default:
                return new SimplePaymentRequest(responseData);
        }
    }
}
