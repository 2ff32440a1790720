// Stand-in for a checkout-SDK internal (no source in the tree): the client a payment method may hand
// its payment to; the tree only passes it along.
package mp;

public interface PaymentClientHandler {
}
