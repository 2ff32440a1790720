// Stand-in for a checkout-SDK internal (no source in the tree): the error a failed request maps to.
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class RequestError extends PrimerError {
    public RequestError(String message) {
        super("request-failed", message);
    }
}
