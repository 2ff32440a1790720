/*
 * Keeps one ApiHttpClient reference, fixed at construction.
 */
package app.payment;

public final class ClientHolder {
    public final ApiHttpClient client;

    public ClientHolder(ApiHttpClient client) {
        this.client = client;
    }
}
