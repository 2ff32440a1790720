// Stand-in for a checkout-SDK internal (no source in the tree): the printable form of a payment
// method's implementation type code. The SDK's constant names are not in the tree, so the code is
// printed as is.
package app.payment;

public final class ImplementationTypes {
    private ImplementationTypes() {
    }

    public static String toName(int type) {
        return type == 0 ? "null" : String.valueOf(type);
    }
}
