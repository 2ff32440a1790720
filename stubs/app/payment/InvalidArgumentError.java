// Stand-in for a checkout-SDK internal (no source in the tree): the error for an argument the checkout rejected.
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class InvalidArgumentError extends PrimerError {
    public static final InvalidArgumentError INSTANCE = new InvalidArgumentError();

    private InvalidArgumentError() {
        super("invalid-argument", "An argument given to the checkout is not valid.");
    }
}
