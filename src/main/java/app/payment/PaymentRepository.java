package app.payment;

/** The checkout's payment data, kept in the state flow of its ConfigStateHolder. */
public class PaymentRepository {
    public final ConfigStateHolder configHolder;

    public PaymentRepository(ConfigStateHolder configHolder) {
        this.configHolder = configHolder;
    }
}
