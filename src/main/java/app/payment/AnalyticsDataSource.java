package app.payment;

/** The analytics events' data source: sends them through the analytics network client. */
public final class AnalyticsDataSource {
    public final NetworkClient client;

    public AnalyticsDataSource(NetworkClient client) {
        this.client = client;
    }
}
