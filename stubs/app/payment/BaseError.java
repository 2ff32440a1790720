// Stand-in for a checkout-SDK internal (no source in the tree): a failure outcome that is itself the
// error reported to the listener.
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public abstract class BaseError extends PrimerError {
    public final Object extra;
    public final int kind;

    public BaseError(Object extra, int kind) {
        this.extra = extra;
        this.kind = kind;
    }

    public abstract PrimerError getResult();
}
