// Stand-in for a checkout-SDK internal (no source in the tree): a message handed to the checkout's
// log through ActionDispatcher.log.
package app.payment;

public final class LogEvent {
    public final String message;

    public LogEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
