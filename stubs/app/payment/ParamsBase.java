// Stand-in for a checkout-SDK internal (no source in the tree): base of request parameters that name
// a customer.
package app.payment;

public abstract class ParamsBase {
    public final Object extra;
    public final int kind;

    public ParamsBase(Object extra, int kind) {
        this.extra = extra;
        this.kind = kind;
    }

    public abstract String getCustomerId();
}
