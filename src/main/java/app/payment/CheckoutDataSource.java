package app.payment;

/** The checkout's data source. */
public interface CheckoutDataSource {
}
