// Stand-in for a checkout-SDK internal (no source in the tree): parameters naming a checkout
// configuration and an order.
package app.payment;

public final class OrderInfoParams implements PaymentRequestParams {
    public final String configId;
    public final String orderId;

    public OrderInfoParams(String configId, String orderId) {
        this.configId = configId;
        this.orderId = orderId;
    }
}
