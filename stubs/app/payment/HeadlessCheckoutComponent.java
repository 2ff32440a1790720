// Stand-in for a checkout-SDK internal (no source in the tree): a headless checkout component with
// its logger and the handler that reports its errors.
package app.payment;

public class HeadlessCheckoutComponent extends SdkUtils {
    public final Object logger;
    public final PrimerErrorHandler errorHandler;

    public HeadlessCheckoutComponent(Object logger, PrimerErrorHandler errorHandler) {
        this.logger = logger;
        this.errorHandler = errorHandler;
    }
}
