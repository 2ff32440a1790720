package app.payments;

/** Where on the card checkout a tracked event happened. */
public enum ScreenName {
    PRIMER_TEST_PAYMENT_METHOD_DECISION_SCREEN
}
