// Stand-in for a checkout-SDK internal (no source in the tree): source of the checkout UI's fonts.
package app.payment;

public interface TypefaceProvider {
}
