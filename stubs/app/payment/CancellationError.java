// Stand-in for a checkout-SDK internal (no source in the tree): the error for a payment cancelled, with the reason given.
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class CancellationError extends PrimerError {
    public CancellationError(String reason) {
        super("payment-cancelled", reason);
    }
}
