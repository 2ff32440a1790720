package app.payment;

/** Marker of the parameter objects that the checkout's use cases and repositories take. */
public interface PaymentRequestParams {
}
