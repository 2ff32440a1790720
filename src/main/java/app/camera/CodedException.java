/*
 * Unchecked exception that carries an integer code, with or without a wrapped cause.
 */
package app.camera;

public final class CodedException extends RuntimeException {
    public int code;

    public CodedException(Throwable th, int code) {
        super(th);
        this.code = code;
    }

    public CodedException(int code) {
        this.code = code;
    }
}
