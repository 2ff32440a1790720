// Stand-in for a checkout-SDK internal (no source in the tree): the error for a server failure (status 500 and above).
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class InternalServerError extends PrimerError {
    public final int statusCode;

    public InternalServerError(int statusCode, String description, String errorId) {
        super(errorId, description);
        this.statusCode = statusCode;
    }
}
