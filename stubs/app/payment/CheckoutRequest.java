// Stand-in for a checkout-SDK internal (no source in the tree): one checkout request, known by its id.
package app.payment;

public final class CheckoutRequest {
    public final String id;

    public CheckoutRequest(String id) {
        this.id = id;
    }
}
