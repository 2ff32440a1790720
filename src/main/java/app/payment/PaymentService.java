package app.payment;

/** The checkout's payment service over its data source, with its analytics. */
public class PaymentService {
    public final PaymentDataSource dataSource;
    public final AnalyticsInteractor analytics;

    public PaymentService(PaymentDataSource dataSource, AnalyticsInteractor analytics) {
        this.dataSource = dataSource;
        this.analytics = analytics;
    }
}
