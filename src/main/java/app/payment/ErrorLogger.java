package app.payment;

/** Logs a checkout error with its kind. */
public interface ErrorLogger {
    void log(Throwable error, int kind);
}
