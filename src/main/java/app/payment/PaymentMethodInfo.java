/*
 * Immutable pair of an integer code and a name, with no equality or text form of its own.
 */
package app.payment;

public final class PaymentMethodInfo {
    public final int code;
    public final String name;

    public PaymentMethodInfo(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
