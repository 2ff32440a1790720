package app.payment;

/** The checkout's data source over its remote client. */
public final class RemoteDataSource {
    public final RemoteClient client;

    public RemoteDataSource(RemoteClient client) {
        this.client = client;
    }
}
