package app.payment;

/** The checkout's data source over HTTP. */
public final class HttpDataSource {
    public final ApiHttpClient client;

    public HttpDataSource(ApiHttpClient client) {
        this.client = client;
    }
}
