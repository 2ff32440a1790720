// Stand-in for a checkout-SDK internal (no source in the tree): base of request parameters that name
// a customer; the checkout reports them as errors.
package app.payment;

public abstract class ParamsBase extends io.primer.android.domain.error.models.PrimerError {
    public final Object extra;
    public final int kind;

    public ParamsBase(Object extra, int kind) {
        this.extra = extra;
        this.kind = kind;
    }

    public abstract String getCustomerId();
}
