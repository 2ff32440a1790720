package app.payment;

import okhttp3.OkHttpClient;

/** The checkout API's HTTP client. */
public final class ApiHttpClient {
    public final OkHttpClient client;

    public ApiHttpClient(OkHttpClient client) {
        this.client = client;
    }
}
