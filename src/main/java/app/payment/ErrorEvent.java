/*
 * Screen event carrying one message string for an error.
 */
package app.payment;

public final class ErrorEvent extends ScreenEvent {
    public final String message;

    public ErrorEvent(String message) {
        super(null, 1);
        this.message = message;
    }
}
