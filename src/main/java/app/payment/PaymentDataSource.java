package app.payment;

/** The source of the checkout's payment data. */
public interface PaymentDataSource {
}
