// Stand-in for a checkout-SDK internal (no source in the tree): a checkout source whose failures go
// to its logger.
package app.payment;

public abstract class ErrorLoggingSource extends SdkUtils {
    public final PaymentMarker logger;

    public ErrorLoggingSource(PaymentMarker logger) {
        this.logger = logger;
    }
}
