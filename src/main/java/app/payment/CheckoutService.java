package app.payment;

/** The checkout's service over its data source, run on the given dispatcher. */
public final class CheckoutService {
    public final CheckoutDataSource dataSource;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public CheckoutService(CheckoutDataSource dataSource, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}
