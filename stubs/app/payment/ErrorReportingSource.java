// Stand-in for a checkout-SDK internal (no source in the tree): a checkout source whose failures go
// to its error reporter.
package app.payment;

public abstract class ErrorReportingSource extends SdkUtils {
    public final CheckoutErrorHandler errorReporter;

    public ErrorReportingSource(CheckoutErrorHandler errorReporter) {
        this.errorReporter = errorReporter;
    }
}
