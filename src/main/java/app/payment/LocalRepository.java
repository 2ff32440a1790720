package app.payment;

/** The checkout's repository over its local store. */
public final class LocalRepository {
    public final LocalStore store;

    public LocalRepository(LocalStore store) {
        this.store = store;
    }
}
