/*
 * Three constants naming the possible outcomes of a payment decision.
 */
package app.payment;

public enum DummyPaymentDecision {
    SUCCESS,
    DECLINE,
    FAIL
}
