// Stand-in for the card-checkout SDK's class (the SDK is not served): an error reported by the
// Klarna SDK, carrying its message.
package io.primer.android.klarna.exceptions;

public class KlarnaSdkErrorException extends Exception {
    public KlarnaSdkErrorException(String message) {
        super(message);
    }
}
