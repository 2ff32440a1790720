package app.payment;

/** The checkout session's view model, run on the given dispatcher. */
public final class SessionViewModel extends androidx.lifecycle.ViewModel {
    public final SessionStore store;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public SessionViewModel(SessionStore store, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
