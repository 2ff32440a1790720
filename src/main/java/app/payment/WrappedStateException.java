/*
 * IllegalStateException with no message that keeps a given throwable in its own field and returns
 * it from getCause.
 */
package app.payment;

public final class WrappedStateException extends IllegalStateException {
    public final Throwable cause;

    public WrappedStateException(Throwable cause) {
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
