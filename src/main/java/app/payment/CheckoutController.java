package app.payment;

/** Runs the checkout's flows; their failures go to its error handler. */
public class CheckoutController extends SdkUtils {
    public final CheckoutErrorHandler errorHandler;

    public CheckoutController(CheckoutErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
