/*
 * Event built with base code 7 that carries a session id, a fixed 3000 ms timeout and a maximum of
 * 3 retries.
 */
package app.payment;

public final class TimedRequest extends BaseEvent {
    public final String sessionId;
    public final int timeoutMillis;
    public final int maxRetries;

    public TimedRequest(String sessionId) {
        super(7);
        this.timeoutMillis = 3000;
        this.maxRetries = 3;
        this.sessionId = sessionId;
    }
}
