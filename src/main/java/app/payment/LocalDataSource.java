package app.payment;

/** The checkout's local data source, the store its local repository reads. */
public interface LocalDataSource extends LocalStore {
}
