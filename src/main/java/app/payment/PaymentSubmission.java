/*
 * Immutable parameters of one payment submission: the id of the chosen method, the customer's
 * instrument input and the storePaymentMethod flag, all set in the constructor.
 */
package app.payment;

import app.payment.PaymentInstrument;

public final class PaymentSubmission implements PaymentRequestParams {

    public final String methodId;

    public final PaymentInstrument paymentMethod;

    public final boolean storePaymentMethod;

    public PaymentSubmission(String methodId, PaymentInstrument paymentMethodInput, boolean storePaymentMethod) {
        this.methodId = methodId;
        this.paymentMethod = paymentMethodInput;
        this.storePaymentMethod = storePaymentMethod;
    }
}
