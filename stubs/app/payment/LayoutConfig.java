// Stand-in for a checkout-SDK internal (no source in the tree): LayoutDocumentSource's error
// reporter.
package app.payment;

public interface LayoutConfig extends CheckoutErrorHandler {
}
