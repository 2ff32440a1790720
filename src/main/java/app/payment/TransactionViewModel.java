package app.payment;

/** A transaction's view model over the transactions and the session. */
public final class TransactionViewModel extends androidx.lifecycle.ViewModel {
    public final TransactionRepository repository;
    public final SessionRepository sessionRepository;

    public TransactionViewModel(TransactionRepository repository, SessionRepository sessionRepository) {
        this.repository = repository;
        this.sessionRepository = sessionRepository;
    }
}
