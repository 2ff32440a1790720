/*
 * Immutable holder exposing one NetworkClient as a public final field.
 */
package app.payment;

public final class HttpClientHolder {

    public final NetworkClient client;

    public HttpClientHolder(NetworkClient client) {
        this.client = client;
    }


}
