package app.payment;

/** Keeps the checkout session's state from its data source. */
public final class SessionStateStore {
    public final SessionDataSource dataSource;

    public SessionStateStore(SessionDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
