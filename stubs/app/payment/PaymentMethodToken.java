// Stand-in for a checkout-SDK internal (no source in the tree): the selected payment method's token.
package app.payment;

public class PaymentMethodToken {
    public final String token;

    public PaymentMethodToken(String token) {
        this.token = token;
    }
}
