package app.payment;

/** Keeps the payment methods in step with the client session and the configuration. */
public final class PaymentMethodSync {
    public final ClientHolder clientHolder;
    public final ConfigStore configStore;
    public final SessionRepository sessionRepository;
    public final SessionFetcher sessionFetcher;

    public PaymentMethodSync(ClientHolder clientHolder, ConfigStore configStore, SessionRepository sessionRepository, SessionFetcher sessionFetcher) {
        this.clientHolder = clientHolder;
        this.configStore = configStore;
        this.sessionRepository = sessionRepository;
        this.sessionFetcher = sessionFetcher;
    }
}
