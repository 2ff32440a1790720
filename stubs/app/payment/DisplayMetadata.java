// Stand-in for a checkout-SDK internal (no source in the tree): how a payment method's button is
// shown, kept as the content the API sent.
package app.payment;

public final class DisplayMetadata {
    public final Object content;

    public DisplayMetadata(Object content) {
        this.content = content;
    }
}
