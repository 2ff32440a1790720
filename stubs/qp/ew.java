// Stand-in for a checkout step of the payment SDK io.primer.android (obfuscated name; the SDK is not
// served). Only the step the app's click router navigates to.
package qp;

public enum ew {
    SELECT_PAYMENT_METHOD
}
