/*
 * Abstract base for payment request parameters that adds nothing to PaymentRequestParams.
 */
package app.payment;

public abstract class PaymentParams implements PaymentRequestParams {
}
