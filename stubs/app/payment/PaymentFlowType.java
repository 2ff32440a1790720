// Stand-in for a checkout-SDK internal (no source in the tree): what a payment method's descriptor
// gives as the flow its payment takes.
package app.payment;

public interface PaymentFlowType {
}
