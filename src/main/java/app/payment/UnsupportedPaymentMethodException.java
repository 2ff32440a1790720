/*
 * IllegalArgumentException that carries the unsupported method name both in its message and in
 * methodName, which ErrorMapper turns into a FailureResult.
 */
package app.payment;

public final class UnsupportedPaymentMethodException extends IllegalArgumentException {
    public final String methodName;

    public UnsupportedPaymentMethodException(String methodName) {
        super("Cannot present " + methodName + " because it is not supported.");
        this.methodName = methodName;
    }
}
