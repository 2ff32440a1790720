/*
 * Maps step codes 1, 2, 3 to CONFIRM, PAY, NEXT; else "null".
 */
package app.payment;

public final class PaymentStepNames {
    public static String toStepName(int i) {
        return i == 1 ? "CONFIRM" : i == 2 ? "PAY" : i == 3 ? "NEXT" : "null";
    }
}
