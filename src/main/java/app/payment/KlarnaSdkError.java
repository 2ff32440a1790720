package app.payment;

/** The Klarna error for a failure of the Klarna SDK, with its message. */
public final class KlarnaSdkError extends KlarnaError {
    public final String message;

    public KlarnaSdkError(String message) {
        super("klarna-sdk-failed", message);
        this.message = message;
    }
}
