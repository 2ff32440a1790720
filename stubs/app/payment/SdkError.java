// Stand-in for a checkout-SDK internal (no source in the tree): base of the checkout's own errors, with
// an error text and the error that caused it.
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public abstract class SdkError extends PrimerError {
    public final Object extra;
    public final int kind;

    public SdkError(Object extra, int kind) {
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public String getErrorId() {
        return getErrorText();
    }

    public abstract String getErrorText();

    public abstract PrimerError getErrorCause();
}
