/*
 * Error result for an unsupported payment method name. getResult returns the instance itself
 * through selfRef, which is set at the end of construction.
 */
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class FailureResult extends BaseError {
    public final String reason;
    public final FailureResult selfRef;

    public FailureResult(String reason) {
        super(null, 3);
        this.reason = reason;
        selfRef = this;
    }

    @Override
    public final PrimerError getResult() {
        return selfRef;
    }
}
