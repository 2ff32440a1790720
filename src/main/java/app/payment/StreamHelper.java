package app.payment;

/** The Klarna error for a customer whom Klarna did not approve. */
public final class StreamHelper extends KlarnaError {
    public static final StreamHelper INSTANCE = new StreamHelper();

    private StreamHelper() {
        super("klarna-user-not-approved", "The customer was not approved by Klarna.");
    }
}
