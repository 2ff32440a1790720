package app.payment;

/** A client session's payment method. */
public class PaymentMethodData {
}
