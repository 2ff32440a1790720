// Stand-in for the card-checkout SDK's class (the SDK is not served): thrown when the user does not
// approve the Klarna payment.
package io.primer.android.klarna.exceptions;

public class KlarnaUserUnapprovedException extends Exception {
    public KlarnaUserUnapprovedException() {
        super();
    }

    public KlarnaUserUnapprovedException(String message) {
        super(message);
    }
}
