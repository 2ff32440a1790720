package app.payment;

/** The checkout settings' API, a payment service. */
public abstract class SettingsApi extends PaymentService {
    public SettingsApi(PaymentDataSource dataSource, AnalyticsInteractor analytics) {
        super(dataSource, analytics);
    }
}
