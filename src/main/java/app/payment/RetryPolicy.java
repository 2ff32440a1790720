package app.payment;

/** When a failed request is tried again. */
public interface RetryPolicy {
}
