package app.payment;

/**
 * Three payment outcomes. Reordering them changes their ordinal values.
 */
public enum PaymentResult3 {
    SUCCESS,
    DECLINE,
    FAIL
}
