package app.payment;

/** The checkout's payment data, kept in the state flow of its ConfigHolder4. */
public class PaymentRepository {
    public final ConfigHolder4 configHolder;

    public PaymentRepository(ConfigHolder4 configHolder) {
        this.configHolder = configHolder;
    }
}
