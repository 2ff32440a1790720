// Stand-in for a checkout-SDK internal (no source in the tree): the parameters LayoutDocumentSource
// builds its flow from.
package app.payment;

public final class PaymentRequest implements PaymentRequestParams {
    public final String paymentMethodType;

    public PaymentRequest(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}
