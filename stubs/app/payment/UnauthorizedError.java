// Stand-in for a checkout-SDK internal (no source in the tree): the error for a request the server refused as unauthorized.
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class UnauthorizedError extends PrimerError {
    public final int statusCode;

    public UnauthorizedError(int statusCode, String description) {
        super("unauthorized", description);
        this.statusCode = statusCode;
    }
}
