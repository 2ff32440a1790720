// Stand-in for the payment SDK (io.primer:android, not served): lets the app continue or abort creating a payment.
package io.primer.android.completion;

public interface PrimerPaymentCreationDecisionHandler {
    void continuePaymentCreation();

    void abortPaymentCreation(String errorMessage);
}
