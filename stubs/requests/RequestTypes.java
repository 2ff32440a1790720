// Stand-in for a checkout-SDK internal (no source in the tree): the printable form of a checkout
// module's type code. The SDK's constant names are not in the tree, so the code is printed as is.
package requests;

public final class RequestTypes {
    private RequestTypes() {
    }

    public static String toName(int type) {
        return type == 0 ? "null" : String.valueOf(type);
    }
}
