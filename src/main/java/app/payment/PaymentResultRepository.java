package app.payment;

/** Keeps the checkout's payment results. */
public interface PaymentResultRepository {
}
